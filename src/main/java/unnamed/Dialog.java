package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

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
    /** Whether every cell writes its lines, the selected one or not; none asks for it. */
    public static boolean forceNotes;
    /** The info lines that the selected cell writes. */
    public static Vector lines = new Vector();

    /** The cells of the grid. */
    public Vector items = new Vector();
    /** The view of the grid, drawn again when its items change. */
    public EmptyView itemGrid = new EmptyView();
    /** The screen whose cells are shown, the grid's title, and the cursor that keys move. */
    public BaseScreen owner;
    private String title;
    private CursorController cursor = new CursorController();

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
     * Shows the cells of the owner in a strip under the title, the selected one's info lines
     * below, with the two soft keys.
     */
    public void open(BaseScreen owner, String title, Vector cells, int selected, MenuItem2 left, MenuItem2 right) {
        this.owner = owner;
        this.title = title;
        items = cells;
        leftCommand = left;
        rightCommand = right;
        middleCommand = null;
        int x = BaseScreen.margin;
        cursor.configure(BaseScreen.titleHeight + x, x, cellSize, cellSize, cellSize, cells.size() * cellSize, cellSize,
                GameCanvas.screenWidth - 2 * x, cells.size());
        infoVisible = true;
        GameCanvas.activeMenu = this;
        GameCanvas.popup = this;
        clearLines();
        if (!cells.isEmpty()) {
            cursor.setSelected(selected);
            select(selected, false);
        }
    }

    /**
     * Fire confirms the selected cell, the arrows move the cursor.
     */
    public void update() {
        if (GameCanvas.isKeyPressed(5)) {
            select(selectedIndex, true);
        }
        // The grid is drawn at targetX: a press of the pointer starts from scrollX.
        CursorController.scrollX = CursorController.targetX;
        cursor.update();
        super.update();
    }

    public void paint(Graphics g) {
        GameCanvas.paintOverlay(g);
        int x = BaseScreen.margin;
        int y = BaseScreen.titleHeight + x;
        g.setColor(0x202040);
        g.fillRect(0, 0, GameCanvas.screenWidth, y + cellSize + (lines.size() + 1) * BaseScreen.lineHeight);
        g.setColor(0xFFFFFF);
        g.drawString(title, GameCanvas.centerX, 2, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < items.size(); i++) {
            int cellX = x + i * cellSize - CursorController.targetX;
            g.setColor(i == selectedIndex ? 0x4060A0 : 0x404060);
            g.fillRect(cellX, y, cellSize - 2, cellSize - 2);
            MenuItem2 cell = (MenuItem2) items.elementAt(i);
            cell.paint(g, cellX, y);
            g.setColor(0xFFFFFF);
            g.setClip(cellX, y, cellSize - 2, cellSize - 2);
            g.drawString(cell.label, cellX + 1, y + 1, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        }
        g.setColor(0xFFFFFF);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), x, y + cellSize + x + i * BaseScreen.lineHeight, Graphics.LEFT | Graphics.TOP);
        }
        super.paint(g);
    }

    /**
     * Moves the selection to the cell; each cell writes its info lines when it is the one selected.
     * Confirming runs the cell's action.
     */
    public void select(int index, boolean confirm) {
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            ((MenuItem2) items.elementAt(i)).onSelect();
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

    /**
     * A cell without action or listener is its owner's command.
     */
    public void onCommand(int id, int style) {
        if (owner != null) {
            owner.onCommand(id, style);
        }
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
        GameCanvas.activeMenu = null;
        owner = null;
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
        forceNotes = false;
        lines = null;
    }
}
