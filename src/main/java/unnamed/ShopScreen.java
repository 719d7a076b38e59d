package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The screen whose items the player uses and removes, and the shop: its list of goods and a good's
 * page, whose cells show each good's lines.
 */
public final class ShopScreen extends BaseScreen {

    private static ShopScreen instance;
    /** The screen, and whether it fills the screen or shows over another, drawn at scale 1. */
    public static ShopScreen screen;
    public static boolean fullScreenMode;
    public static boolean overlayMode;
    /** What the shop shows: its list, a good's page; the state before, and the one to go back to. */
    public static final int LIST = 0;
    public static final int PAGE = 1;
    /** Placing an item: the cursor is up on the map. */
    public static final int TARGET = 2;
    private static final int BUY_ONE = 0;
    private static final int BACK = 1;
    /** The farm's shop tab, the style of its goods' cells. */
    private static final int FARM_TAB = 8;
    private int state;
    private int savedState;
    private int previousState;
    /** The goods of the shop last sent, its id, and its list. */
    public Vector goods = new Vector();
    public byte shopId;
    public BoardState board;
    /** While an item is placed: whether the placement is open and the cursor up. */
    public static boolean busy;
    public static boolean targeting;
    /** The object placed, its index among the objects, the item, the way it faces, the cursor's tile. */
    private SpriteObject request;
    public int targetIndex = -1;
    private Vector objects = new Vector();
    private int selection = -1;
    private int direction;
    private Point2 cursor = new Point2();

    static {
        CalraRel.classLoaded("PlayScreen");
    }

    public static ShopScreen getInstance() {
        if (instance == null) {
            instance = new ShopScreen();
            screen = instance;
        }
        return instance;
    }

    /**
     * Shows the shop's list of its goods.
     */
    public void open(byte shopId, Vector goods) {
        this.shopId = shopId;
        this.goods = goods;
        state = LIST;
        board = new BoardState(this);
        new ShopListAction().execute();
    }

    public static Vector getItems() {
        return getInstance().goods;
    }

    public static void show(Vector rows) {
        rows.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(GameStrings2.shopTitle, rows);
    }

    static int getState(ShopScreen screen) {
        return screen.state;
    }

    static void setSavedState(ShopScreen screen, int state) {
        screen.savedState = state;
    }

    static int getSavedState(ShopScreen screen) {
        return screen.savedState;
    }

    static void setPreviousState(ShopScreen screen, int state) {
        screen.previousState = state;
    }

    /**
     * The page of the shop's goods, at the good picked; fire asks how many, "Mua 1" buys one.
     */
    static void openSlot(ShopScreen screen, int id, String title) {
        screen.state = PAGE;
        Vector cells = new Vector();
        // Without a good of that id, the page opens at its first cell.
        int selected = 0;
        // The farm shop's entries come first, each asking how many packs to buy for the farm.
        for (int i = 0; i < SpriteTable.entries.length; i++) {
            FarmItemDef entry = SpriteTable.entries[i];
            cells.addElement(new SpriteTableMenuItem(entry.name, new FarmPackCountPrompt(entry.id, entry.amount, main.GameCanvas.player.id), i));
            selected = entry.id == id ? i : selected;
        }
        for (int i = 0; i < screen.goods.size(); i++) {
            ItemInfo good = (ItemInfo) screen.goods.elementAt(i);
            // On the farm the page is its shop's tab, whose cells hand the page the tab's command.
            cells.addElement(main.GameCanvas.currentScreen instanceof FarmPanel ? (MenuItem2) new ItemIconButton(good.name, i, good, i)
                    : new ItemInfoMenuItem(good.name, new ItemCountPrompt(good), good, i));
            selected = good.id == id ? SpriteTable.entries.length + i : selected;
        }
        Dialog.getInstance().open(screen, title, cells, Math.min(selected, cells.size() - 1),
                new MenuItem2(GameStrings2.buyOneLabel, BUY_ONE, screen), new MenuItem2(GameStrings2.backLabel, BACK, screen));
    }

    /**
     * A good's cell on the farm's shop tab: how many packs of it to buy is asked.
     */
    public void onCommand(int id, int style) {
        if (style == FARM_TAB) {
            new ItemCountPrompt((ItemInfo) goods.elementAt(id)).execute();
        }
    }

    public void onCommand(int id) {
        int good = Dialog.selectedIndex - SpriteTable.entries.length;
        if (id == BUY_ONE && good >= 0 && good < goods.size()) {
            new BuyOneAction((ItemInfo) goods.elementAt(good)).execute();
        } else if (id == BUY_ONE && good < 0 && SpriteTable.entries[Dialog.selectedIndex].amount > 0) {
            // A farm shop entry: one pack for the player's farm, as its count prompt buys.
            FarmSender.getInstance().sendBuy(SpriteTable.entries[Dialog.selectedIndex].id, 1, main.GameCanvas.player.id);
        } else if (id == BACK) {
            state = previousState;
            Dialog.getInstance().close();
            // On the farm the page is the farm shop's tab, with no list of goods behind it.
            if (!(main.GameCanvas.currentScreen instanceof FarmPanel)) {
                new ShopListAction().execute();
            }
        }
    }

    /**
     * Places the item at the player's tile; the arrows move it, fire uses it there, the right soft
     * key gives up.
     */
    public void target(BaseSprite item) {
        main.Player player = main.GameCanvas.player;
        cursor = new Point2(player.x / MapState.tileSize, player.y / MapState.tileSize);
        cursor.typeId = MapState.mapId;
        request = new SpriteObject(2, cursor.x * MapState.tileSize, cursor.y * MapState.tileSize, 1, item.type);
        objects.addElement(request);
        targetIndex = objects.indexOf(request);
        selection = item.type;
        direction = 1;
        busy = true;
        targeting = true;
        state = TARGET;
        main.GameCanvas.popup = this;
    }

    /** An item is not used off the map or on a taken tile (as the walk is kept): the cursor stays up. */
    static boolean isBlocked(ShopScreen screen, ItemRecord record) {
        return !MapState.isFree(screen.cursor.x * MapState.tileSize, screen.cursor.y * MapState.tileSize);
    }

    static Point2 getTarget(ShopScreen screen) {
        return screen.cursor;
    }

    static int getSelection(ShopScreen screen) {
        return screen.selection;
    }

    static void setSelection(ShopScreen screen, int item) {
        screen.selection = item;
    }

    static int getDirection(ShopScreen screen) {
        return screen.direction;
    }

    public void apply(WorldObject object) {
        objects.removeElement(object);
    }

    /** Every use is counted: the count (SpriteObject.count) is read by nothing that would tell uses apart. */
    static boolean isCountable(WorldObject object) {
        return true;
    }

    static void refresh(ShopScreen screen) {
        if (main.GameCanvas.popup == screen) {
            main.GameCanvas.popup = null;
        }
        main.GameCanvas.refresh();
    }

    public void update() {
        if (state != TARGET) {
            super.update();
            return;
        }
        int size = MapState.tileSize;
        if (main.GameCanvas.isKeyPressed(2)) {
            cursor.y--;
        } else if (main.GameCanvas.isKeyPressed(8)) {
            cursor.y++;
        } else if (main.GameCanvas.isKeyPressed(4)) {
            cursor.x--;
        } else if (main.GameCanvas.isKeyPressed(6)) {
            cursor.x++;
        } else if (main.GameCanvas.isKeyPressed(5)) {
            // A blocked place (isBlocked) leaves the cursor up.
            new ConfirmActionTask(this, request).execute();
            if (!targeting) {
                state = LIST;
            }
        } else if (main.GameCanvas.rightSoftKeyPressed) {
            main.GameCanvas.rightSoftKeyPressed = false;
            state = LIST;
            apply(request);
            busy = false;
            targeting = false;
            refresh(this);
        }
        request.posX = cursor.x * size;
        request.posY = cursor.y * size;
    }

    public void paint(Graphics g) {
        if (state == TARGET) {
            Camera camera = Camera.getInstance();
            int size = MapState.tileSize * BaseScreen.scale;
            g.translate(-camera.x, -camera.y);
            request.draw(g);
            g.setColor(0xFFFF00);
            g.drawRect(cursor.x * size, cursor.y * size, size - 1, size - 1);
            g.translate(camera.x, camera.y);
            main.GameCanvas.hud.drawString(g, GameStrings2.placeLabel + ": " + Catalog.get(selection).label + " (" + cursor.x + ", " + cursor.y + ")", 2, 2, 0);
        }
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
        screen = null;
        fullScreenMode = false;
        overlayMode = false;
        busy = false;
        targeting = false;
    }
}
