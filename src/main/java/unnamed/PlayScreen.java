package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The screen whose items the player uses and removes, and the shop: its list of goods and a good's
 * page, whose cells show each good's lines.
 */
public final class PlayScreen extends BaseScreen {

    private static PlayScreen instance;
    /** The screen, and whether it fills the screen or shows over another, drawn at scale 1. */
    public static PlayScreen screen;
    public static boolean fullScreenMode;
    public static boolean overlayMode;
    /** What the shop shows: its list, a good's page; the state before, and the one to go back to. */
    public static final int LIST = 0;
    public static final int PAGE = 1;
    private static final int BUY_ONE = 0;
    private static final int BACK = 1;
    private int state;
    private int savedState;
    private int previousState;
    /** The goods of the shop last sent, its id, and its list. */
    public Vector goods = new Vector();
    public byte shopId;
    public BoardState board;

    static {
        CalraRel.classLoaded("PlayScreen");
    }

    public static PlayScreen getInstance() {
        if (instance == null) {
            instance = new PlayScreen();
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
        new ItemListScreen().execute();
    }

    public static Vector getItems() {
        return getInstance().goods;
    }

    public static void show(Vector rows) {
        rows.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(GameStrings2.shopTitle, rows);
    }

    static int getState(PlayScreen screen) {
        return screen.state;
    }

    static void setSavedState(PlayScreen screen, int state) {
        screen.savedState = state;
    }

    static int getSavedState(PlayScreen screen) {
        return screen.savedState;
    }

    static void setPreviousState(PlayScreen screen, int state) {
        screen.previousState = state;
    }

    /**
     * The page of the shop's goods, at the good picked; fire asks how many, "Mua 1" buys one.
     */
    static void openSlot(PlayScreen screen, int id, String title) {
        screen.state = PAGE;
        Vector cells = new Vector();
        int selected = 0;
        for (int i = 0; i < screen.goods.size(); i++) {
            ItemInfo good = (ItemInfo) screen.goods.elementAt(i);
            cells.addElement(new bkh(good.name, new bkk(good), good, i));
            selected = good.id == id ? i : selected;
        }
        Dialog.getInstance().open(screen, title, cells, SpriteTable.entries.length + selected,
                new MenuItem2(GameStrings2.buyOneLabel, BUY_ONE, screen), new MenuItem2(GameStrings2.backLabel, BACK, screen));
    }

    public void onCommand(int id) {
        int good = Dialog.selectedIndex - SpriteTable.entries.length;
        if (id == BUY_ONE && good >= 0 && good < goods.size()) {
            new ConfirmAction((ItemInfo) goods.elementAt(good)).execute();
        } else if (id == BACK) {
            state = previousState;
            Dialog.getInstance().close();
            new ItemListScreen().execute();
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
    }
}
