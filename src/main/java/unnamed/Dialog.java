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

    /** The cells of the grid. */
    public Vector items = new Vector();
    /** The view of the grid, drawn again when its items change. */
    public EmptyView itemGrid = new EmptyView();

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

    /**
     * Moves the selection to the cell; each cell writes its info lines when it is the one selected.
     * Confirming runs the cell's action.
     */
    public void select(int index, boolean confirm) {
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            ((MenuItem2) items.elementAt(i)).execute();
        }
        if (confirm && index < items.size()) {
            activate((MenuItem2) items.elementAt(index));
        }
    }

    /**
     * The info lines are hidden while the grid is dragged.
     */
    public void setDragging(boolean dragging) {
        infoVisible = !dragging;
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
