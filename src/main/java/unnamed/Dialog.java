package unnamed;

import java.util.Vector;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The dialog that shows an item's details over the game.
 */
public final class Dialog extends BaseScreen {

    public static Dialog instance;
    /** The size of an item cell, the cell now selected, and whether its info lines are shown. */
    public static int cellSize;
    public static int selectedIndex;
    public static boolean infoVisible;
    /** The info lines that the selected cell writes. */
    public static Vector lines = new Vector();

    static {
        CalraRel.classLoaded("Dialog");
    }

    public static Dialog getInstance() {
        if (instance == null) {
            instance = new Dialog();
        }
        return instance;
    }

    public Dialog() {
        cellSize = BaseScreen.iconSize + 2 * BaseScreen.margin;
    }

    public static void clearLines() {
        lines.removeAllElements();
    }

    public static void addLine(String line) {
        lines.addElement(line);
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
        lines = new Vector();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        cellSize = 0;
        selectedIndex = 0;
        infoVisible = false;
        lines = null;
    }
}
