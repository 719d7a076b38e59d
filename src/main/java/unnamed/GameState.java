package unnamed;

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
    /** Whether the room is ready for the player to pick a table. */
    public static boolean ready;
    /** Whether a game is being played at the room's table. */
    public boolean inBattle;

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

    public void sendMessage(String text) {
        ActionDispatcher.getInstance().send(text);
    }

    /**
     * Known only by the auto loop's call with 0 when the chest is full; the code implies nothing
     * that it picks.
     */
    public void select(int option) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameState");
        options = new boolean[2];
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
    }
}
