package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The game screen the player is in once logged in, and the player's actions in it. The bot's
 * tickers repeat an action or an emotion through it; its menu opens their on/off menus.
 */
public final class SaveManager extends GameScreen {

    /** Packet types: the player does action k, or shows emotion k; the payload is k. */
    public static final byte ACTION = 30;
    public static final byte EMOTION = 31;

    private static final int MENU = 0;
    private static final int ACTIONS = 1;
    private static final int EMOTIONS = 2;

    private static SaveManager instance;

    static {
        CalraRel.classLoaded("SaveManager");
    }

    public static SaveManager getInstance() {
        if (instance == null) {
            instance = new SaveManager();
        }
        return instance;
    }

    public SaveManager() {
        leftCommand = new MenuItem2(GameStrings2.menuLabel, MENU, this);
    }

    public void onCommand(int id) {
        Vector items = new Vector();
        if (id == MENU) {
            items.addElement(new MenuItem2(UiStrings2.autoMenuTitles[1], ACTIONS, this));
            items.addElement(new MenuItem2(UiStrings2.autoMenuTitles[0], EMOTIONS, this));
        } else if (id == ACTIONS) {
            // The on/off menu of each action k, from 2 to 13.
            Action[] menus = {new ToggleMenu3(), new btw(), new ToggleMenu4(), new ToggleMenu5(), new ToggleMenu6(),
                new bty(), new ToggleMenu1(), new ToggleNineMenu(), new ToggleTenMenu(), new ToggleElevenMenu(),
                new btx(), new ToggleMenu2()};
            for (int i = 0; i < menus.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.actionLabel + " " + (i + 2), menus[i]));
            }
        } else if (id == EMOTIONS) {
            // The on/off menu of each emotion k that has one: 3, 4, 5, 7, 8, 9, 10, 11, 12.
            Action[] menus = {new btg(), new btf(), new bta(), new btp(), new btc(), new btn(), new btl(),
                new btr(), new btt()};
            int[] emotions = {3, 4, 5, 7, 8, 9, 10, 11, 12};
            for (int i = 0; i < menus.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.emotionLabel + " " + emotions[i], menus[i]));
            }
        }
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(GameStrings2.menuLabel, items);
    }

    /**
     * The player does action k once.
     */
    public static void tick(byte action) {
        send(ACTION, action);
    }

    /**
     * The player shows emotion k once.
     */
    public static void sendEmotion(int emotion) {
        send(EMOTION, emotion);
    }

    /**
     * Sends while connected; a step of a ticker while offline is dropped.
     */
    private static void send(byte type, int value) {
        NetworkClient client = NetworkClient.getInstance();
        if (!client.connected) {
            return;
        }
        Packet packet = new Packet(type);
        try {
            packet.writeByte(value);
        } catch (IOException e) {
            return;
        }
        client.send(packet);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
