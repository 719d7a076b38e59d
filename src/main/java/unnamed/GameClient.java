package unnamed;

import calrarel.CalraRel;

/**
 * The character the player is dealing with (a player or an NPC shown to the player), as the
 * server's choice menus and reward requests name it.
 */
public final class GameClient {

    /** The name of the character the player has selected; the special choice is offered to it. */
    public static String selectedName;

    private static GameClient instance;

    /** The character's id, which the menu's choices send. */
    public int targetId;

    static {
        CalraRel.classLoaded("GameClient");
    }

    public static GameClient getInstance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    /**
     * Known only by its call before the special choice is offered; the code names nothing that
     * restricts a character.
     */
    public static boolean isRestricted(GameClient client) {
        return false;
    }

    /**
     * Known only by its call before a reward is asked for; the code keeps no reward keys, so none
     * is held.
     */
    public boolean hasKey(String key) {
        return false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameClient");
    }

    public static void staticSuperCleaningRoutine() {
        selectedName = null;
        instance = null;
    }
}
