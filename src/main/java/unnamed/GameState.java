package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The bot's state, and the chat room screen that sends the player's chat when it is current.
 */
public class GameState extends BaseScreen {

    /** The room screen while it exists. */
    public static GameState instance;
    /** How many of each of the two items are still to be used. */
    public static int countA;
    public static int countB;
    /** Set when the item list changed under a running loop. */
    public static boolean dirty;
    public static boolean state2;
    public static int x;
    public static int y;
    /** The auto diamond options: drop the first kind, drop the second kind. */
    public static boolean[] options = new boolean[2];
    /**
     * Whether the auto loop has sat down at a table and plays on there: it sets this once seated
     * and clears it before it picks in the room when the chest is full.
     */
    public static boolean ready;
    /** Whether a game is being played at the room's table. */
    public boolean inBattle;
    /** The kind of game played at the table, 4 for cards. */
    public static int gameType;
    /** The table the player sits at in the room (GameplayScreen.roomId); -1 for none. */
    public static byte table = -1;
    /** Whether cards were played in the round. */
    public static boolean cardsPlayed;

    static {
        CalraRel.classLoaded("GameState");
    }

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /**
     * Shows the room screen again.
     */
    public static void resume() {
        getInstance().onEnter();
    }

    /**
     * The server seats the player at the room's table, or stands the player up where the room is
     * -1. The bot's table status follows: seated, or standing and free to sit. A seated player
     * sees the table, whose listener takes the packets; a standing one the world again.
     */
    public static void seat(byte room, byte table) {
        // The seat told again, every seat's row after it, leaves the table where it is shown; its
        // rows start anew where the table takes them.
        boolean again = room >= 0 && room == GameplayScreen.roomId && table == GameState.table;
        if (!again || Session.current.handler instanceof NetworkPacketHandler) {
            CardTable.clearRows();
        }
        GameplayScreen.roomId = room;
        GameState.table = table;
        if (room >= 0) {
            BotEngine2.tableStatus = 2;
            if (!again) {
                NetworkPacketHandler.initialize();
                // A new seat holds no hand, and shows no play, until its table's next deal.
                CardTable.getInstance().begin(0, table, new Vector());
            }
        } else {
            BotEngine2.tableStatus = 1;
            Session.current.handler = WorldPacketHandler.instance;
            if (main.GameCanvas.currentScreen == CardTable.getInstance()) {
                // The arrows the table took no notice of are not steps in the world.
                main.GameCanvas.instance.reset();
                GameplayScreen.openPanel();
            }
        }
    }

    /**
     * Whether a table packet's room and table are the player's seat.
     */
    public static boolean matchesTable(byte room, byte table) {
        return room == GameplayScreen.roomId && table == GameState.table;
    }

    public static void prepareRound() {
        cardsPlayed = false;
    }

    /**
     * A message of the round about the player.
     */
    public static void showPlayerMessage(int player, String text) {
        main.GameCanvas.showMessage(text);
    }

    public void sendMessage(String text) {
        ActionDispatcher.getInstance().send(text);
    }

    /**
     * The auto loop's call with 0 when the chest is full at the table. The auto loop's next branch
     * leaves the table then (waptai1shack2 presses -7: CardTable's LEAVE, TableSeat.leaveTable), so
     * nothing is left to pick here.
     */
    public void select(int option) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameState");
        options = new boolean[2];
        table = -1;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        countA = 0;
        countB = 0;
        dirty = false;
        state2 = false;
        x = 0;
        y = 0;
        options = null;
        ready = false;
        gameType = 0;
        table = 0;
        cardsPlayed = false;
    }
}
