/*
 * Runs a singleton screen with a yellow tile cursor over the map and an optional panel listing
 * rows built from main.GameCanvas.inventory. onEnter puts the cursor on the player's tile, asks
 * for the bag and builds the rows. tick rebuilds them when ItemStorage.store.state is 1 or the
 * inventory object has changed, then ticks the gameplay screen underneath. update and paint both
 * index rows with row, so listing is kept true only while rows is non-empty.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Decorating the map: a tile cursor over the map, and the list of the bag's items that can stand
 * on it. An item whose record the server has not sent is asked for first; one with a record is
 * placed at the cursor.
 */
public final class BuildScreen extends BaseScreen {

    /**
     * Command ids given to the two soft-key items and checked in onCommand.
     */
    private static final int LIST = 0;
    private static final int BACK = 1;
    /**
     * Made lazily by getInstance; staticSuperCleaningRoutine sets it back to null, so the next
     * call builds a fresh screen.
     */
    private static BuildScreen instance;
    /**
     * The cursor is kept in tiles, not pixels; update changes it by one per press, with no limit
     * applied here.
     */
    private int tileX;
    private int tileY;
    private Vector rows = new Vector();
    private int row;
    /**
     * True while the list panel is shown; only then do update and paint read rows.elementAt(row).
     */
    private boolean listing;
    /** The bag the rows were made from. */
    private Vector shownBag;

    static {
        CalraRel.classLoaded("BuildScreen");
    }

    public static BuildScreen getInstance() {
        if (instance == null) {
            instance = new BuildScreen();
        }
        return instance;
    }

    public BuildScreen() {
        leftCommand = new MenuItem2(GameStrings2.menuLabel, LIST, this);
        rightCommand = new MenuItem2(GameStrings2.backLabel, BACK, this);
    }

    static int getTileX(BuildScreen screen) {
        return screen.tileX;
    }

    static int getTileY(BuildScreen screen) {
        return screen.tileY;
    }

    /**
     * Shows the item's name with the placed suffix and closes the list, so the arrows move the
     * cursor again.
     */
    static void notifyPlaced(BuildScreen screen, String name) {
        main.GameCanvas.showMessage(name + GameStrings2.placedSuffix);
        screen.listing = false;
    }

    /**
     * Starts at the player's tile, with the bag asked for again.
     */
    public void onEnter() {
        // Integer division gives the tile holding the player: with x 100 and tileSize 24, tileX is
        // 4.
        tileX = main.GameCanvas.player.x / MapState.tileSize;
        tileY = main.GameCanvas.player.y / MapState.tileSize;
        listing = false;
        // The bag is asked for before the rows are built, so buildRows may still see the old bag;
        // tick rebuilds once main.GameCanvas.inventory refers to a different object.
        GameManager.getInstance().requestInventory(main.GameCanvas.player.id);
        buildRows();
        super.onEnter();
    }

    private void buildRows() {
        // Kept so tick can compare by reference and notice a new bag.
        shownBag = main.GameCanvas.inventory;
        rows = new Vector();
        // A null bag counts as empty and gives no rows.
        Vector bag = shownBag == null ? new Vector() : shownBag;
        Vector ids = new Vector();
        for (int i = 0; i < bag.size(); i++) {
            PlayerEntry entry = (PlayerEntry) bag.elementAt(i);
            Integer id = Integer.valueOf(entry.slotId);
            BaseSprite item = Catalog.get(entry.slotId);
            // One row per slot id: repeated ids, ids missing from Catalog and items of category 30
            // or 40 are all skipped.
            if (ids.contains(id) || item == null || item.category == 30 || item.category == 40) {
                continue;
            }
            ids.addElement(id);
            int amount = 0;
            // Sums score over every entry with the same slot id: two entries of slot 7 with 3 and
            // 2 give an amount of 5.
            for (int j = 0; j < bag.size(); j++) {
                amount += ((PlayerEntry) bag.elementAt(j)).slotId == entry.slotId ? ((PlayerEntry) bag.elementAt(j)).score : 0;
            }
            ItemRecord record = ItemStorage.store.record(entry.slotId);
            // Not in the store's index gives a row that loads the record; indexed with a record
            // gives a placement row; indexed with a null record gives no row.
            if (ItemStorage.store.indexOf(String.valueOf(entry.slotId)) == -1) {
                rows.addElement(new MenuItem2(item.label, new LoadItemAction(ItemStorage.store, (byte) entry.slotId)));
            } else if (record != null) {
                rows.addElement(new ListRowItem(item.label, new PlaceObjectAction(this, record, item.label), record, item.label,
                        amount + GameStrings2.unitSuffix));
            }
        }
        // Clamps the selection into the new list: row 5 with 3 rows becomes 2, and no rows gives
        // 0.
        row = Math.min(row, Math.max(0, rows.size() - 1));
        // Closes the panel if the list became empty, keeping the rule that listing needs rows.
        listing = listing && !rows.isEmpty();
    }

    public void onCommand(int id) {
        if (id == LIST) {
            // LIST opens the panel only when there are rows; otherwise, BACK closes an open panel
            // first and leaves the screen only when none is open.
            listing = !rows.isEmpty();
        } else if (listing) {
            listing = false;
        } else if (GameplayScreen.roomId >= 0) {
            // A seated player goes back to the table.
            CardTable.getInstance().onEnter();
        } else {
            // Not seated at a table, so BACK opens the gameplay panel instead.
            GameplayScreen.openPanel();
        }
    }

    /**
     * The arrows move the cursor on the map, or pick the row in the list, where fire runs it.
     */
    public void update() {
        if (!listing) {
            // The else-if chain allows one move per update, with 2, 8, 4 and 6 changing tileY
            // down, tileY up, tileX down and tileX up.
            if (main.GameCanvas.isKeyPressed(2)) {
                tileY--;
            } else if (main.GameCanvas.isKeyPressed(8)) {
                tileY++;
            } else if (main.GameCanvas.isKeyPressed(4)) {
                tileX--;
            } else if (main.GameCanvas.isKeyPressed(6)) {
                tileX++;
            }
        } else if (main.GameCanvas.isKeyPressed(4)) {
            // Adding size minus 1 before the modulo keeps the index non-negative: row 0 with 3
            // rows wraps to 2.
            row = (row + rows.size() - 1) % rows.size();
        } else if (main.GameCanvas.isKeyPressed(6)) {
            row = (row + 1) % rows.size();
        } else if (main.GameCanvas.isKeyPressed(5)) {
            // Runs the selected row's action, which either asks for its record or places the item.
            activate((MenuItem2) rows.elementAt(row));
        }
        super.update();
    }

    /**
     * A record that came, or a new bag, makes the rows again.
     */
    public void tick() {
        // Resetting state to 0 makes a loaded record cause one rebuild, not one on every tick.
        if (ItemStorage.store.state == 1 || shownBag != main.GameCanvas.inventory) {
            ItemStorage.store.state = 0;
            buildRows();
        }
        // The gameplay screen keeps ticking while this screen is shown.
        GameplayScreen.getInstance().tick();
    }

    public void paint(Graphics g) {
        GameplayScreen.getInstance().paintBackground(g);
        Camera camera = Camera.getInstance();
        // The tile's side in screen pixels, used for the cursor's position and size.
        int size = MapState.tileSize * BaseScreen.scale;
        g.setColor(0xFFFF00);
        // The camera offset turns map pixels into screen pixels, and size minus 1 keeps the
        // outline inside the tile.
        g.drawRect(tileX * size - camera.x, tileY * size - camera.y, size - 1, size - 1);
        if (listing) {
            MenuItem2 shown = (MenuItem2) rows.elementAt(row);
            // The panel starts one third of the way down the screen and is 90 pixels tall.
            int top = main.GameCanvas.screenHeight / 3;
            g.setColor(0x202040);
            g.fillRect(0, top, main.GameCanvas.screenWidth, 90);
            g.setColor(0xFFFFFF);
            g.drawString("< " + shown.label + " >", main.GameCanvas.centerX, top + 2, Graphics.HCENTER | Graphics.TOP);
            // The row then paints its own content at the panel's top centre.
            shown.paint(g, main.GameCanvas.centerX, top);
        }
        // Called last, so whatever the base screen draws lands on top of the cursor and panel.
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuildScreen");
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the singleton so getInstance builds a new screen next time.
        instance = null;
    }
}
