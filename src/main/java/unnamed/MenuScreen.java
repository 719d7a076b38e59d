package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The game's menu: a list of items shown over the current screen. Up and down move the selection,
 * fire or the left soft key runs the selected item, the right soft key closes the menu.
 */
public final class MenuScreen extends BaseScreen {

    private static final int CLOSE = 0;

    public static MenuScreen instance;
    /** The item that closes the menu, which callers add as the menu's last entry. */
    public static MenuItem2 backItem;
    /** The sheet of the tiles a tile row shows (TileMenuItem), a row of 16 by 16 tiles. */
    public static ImageStrip tileSheet;
    private static final int TILE_SIZE = 16;

    private String title;
    private Vector items;
    private int selectedIndex;

    static {
        CalraRel.classLoaded("MenuScreen");
        backItem = new MenuItem2(GameStrings2.backLabel, CLOSE, getInstance());
        tileSheet = new ImageStrip(ImageLoader.load("tiles"), TILE_SIZE, TILE_SIZE);
    }

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    public static void showMenu(String title, Vector items) {
        getInstance().open(title, items);
    }

    /**
     * Shows the items with no title. The int that callers pass is not used by the menu.
     */
    public void show(Vector items, int mode) {
        open(null, items);
    }

    private void open(String title, Vector items) {
        this.title = title;
        this.items = items;
        this.selectedIndex = 0;
        GameCanvas.instance.reset();
        GameCanvas.popup = this;
        select(0);
    }

    /**
     * Puts the menus away, as when the game's mode is reset.
     */
    public void reset() {
        close();
    }

    public static void close() {
        if (GameCanvas.popup == instance) {
            GameCanvas.popup = null;
            // A key the menu did not take, as an arrow to the side, is not left for the screen
            // that comes next.
            GameCanvas.instance.reset();
        }
    }

    private void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        selectedIndex = (index + items.size()) % items.size();
        ((MenuItem2) items.elementAt(selectedIndex)).onSelect();
    }

    public void update() {
        if (GameCanvas.isKeyPressed(2)) {
            select(selectedIndex - 1);
        } else if (GameCanvas.isKeyPressed(8)) {
            select(selectedIndex + 1);
        } else if (GameCanvas.isKeyPressed(5) || GameCanvas.leftSoftKeyPressed) {
            GameCanvas.leftSoftKeyPressed = false;
            if (!items.isEmpty()) {
                // Closed first, so an item that opens another menu keeps it open.
                close();
                activate((MenuItem2) items.elementAt(selectedIndex));
            }
        } else if (GameCanvas.rightSoftKeyPressed) {
            GameCanvas.rightSoftKeyPressed = false;
            close();
        }
    }

    /**
     * A row with neither action nor listener: its command goes to the screen under the menu.
     */
    public void onCommand(int id, int style) {
        GameCanvas.currentScreen.onCommand(id, style);
    }

    public void onCommand(int id) {
        if (id == CLOSE) {
            close();
        }
    }

    public void paint(Graphics g) {
        Font font = g.getFont();
        int rowHeight = font.getHeight() + 4;
        int width = GameCanvas.screenWidth - 20;
        // The title takes a row a line, broken at its line breaks and where it is wider than the menu.
        Vector titleLines = title != null ? GameCanvas.font.wrap(title, width - 8) : new Vector();
        // A menu taller than the screen shows the rows around the selected one.
        int shown = Math.min(items.size(), (GameCanvas.screenHeight - GameCanvas.bottomBarHeight - 8) / rowHeight
                - titleLines.size());
        int first = Math.max(0, Math.min(selectedIndex - shown / 2, items.size() - shown));
        int rows = shown + titleLines.size();
        int height = rows * rowHeight + 4;
        int x = 10;
        int y = (GameCanvas.screenHeight - GameCanvas.bottomBarHeight - height) / 2;
        g.setColor(0x202040);
        g.fillRect(x, y, width, height);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width - 1, height - 1);
        int rowY = y + 2;
        for (int i = 0; i < titleLines.size(); i++) {
            g.drawString((String) titleLines.elementAt(i), GameCanvas.centerX, rowY + 2, Graphics.HCENTER | Graphics.TOP);
            rowY += rowHeight;
        }
        for (int i = first; i < first + shown; i++) {
            MenuItem2 item = (MenuItem2) items.elementAt(i);
            if (i == selectedIndex) {
                g.setColor(0x4060A0);
                g.fillRect(x + 2, rowY, width - 4, rowHeight);
            }
            g.setColor(item.enabled ? 0xFFFFFF : 0x808080);
            g.drawString(item.label, x + 6, rowY + 2, Graphics.LEFT | Graphics.TOP);
            item.paint(g, x + width - 6, rowY + rowHeight / 2);
            rowY += rowHeight;
        }
        // The menu's soft keys replace the screen's.
        g.setColor(0);
        g.fillRect(0, GameCanvas.screenHeight - GameCanvas.bottomBarHeight, GameCanvas.screenWidth, GameCanvas.bottomBarHeight);
        g.setColor(0xFFFFFF);
        int bottom = GameCanvas.screenHeight - 2;
        g.drawString(GameStrings2.confirmLabel, 2, bottom, Graphics.LEFT | Graphics.BOTTOM);
        g.drawString(GameStrings2.backLabel, GameCanvas.screenWidth - 2, bottom, Graphics.RIGHT | Graphics.BOTTOM);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuScreen");
        backItem = new MenuItem2(GameStrings2.backLabel, CLOSE, getInstance());
        tileSheet = new ImageStrip(ImageLoader.load("tiles"), TILE_SIZE, TILE_SIZE);
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        backItem = null;
        tileSheet = null;
    }
}
