package unnamed;

import calrarel.CalraRel;

/**
 * The screen whose items the player uses and removes.
 */
public final class PlayScreen {

    private static PlayScreen instance;

    static {
        CalraRel.classLoaded("PlayScreen");
    }

    public static PlayScreen getInstance() {
        if (instance == null) {
            instance = new PlayScreen();
        }
        return instance;
    }

    /**
     * Draws the items again, after one was removed.
     */
    public void refreshItems() {
        main.GameCanvas.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
