package unnamed;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The dialog that shows an item's details over the game.
 */
public final class Dialog extends BaseScreen {

    public static Dialog instance;

    static {
        CalraRel.classLoaded("Dialog");
    }

    public static Dialog getInstance() {
        if (instance == null) {
            instance = new Dialog();
        }
        return instance;
    }

    /**
     * Takes the dialog off the screen, where it is shown.
     */
    public void close() {
        if (GameCanvas.popup == this) {
            GameCanvas.popup = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Dialog");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
