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
    /** The keys of the picks already sent. */
    private final java.util.Vector claimed = new java.util.Vector();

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
     * Asked before the special choice is offered, which also needs the menu's name to be
     * selectedName: nothing writes selectedName, so the choice never shows, and the code names
     * nothing that restricts a character.
     */
    public static boolean isRestricted(GameClient client) {
        return false;
    }

    /**
     * Whether the pick of a popup choice was sent already: the first ask keeps its key, so each
     * pick is claimed once (RewardClaimer).
     */
    public boolean hasKey(String key) {
        if (claimed.contains(key)) {
            return true;
        }
        claimed.addElement(key);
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
