package unnamed;

import calrarel.CalraRel;

/**
 * Asks the game's server for the player's items.
 */
public final class ItemManager {

    private static ItemManager instance;

    static {
        CalraRel.classLoaded("ItemManager");
    }

    public static ItemManager getInstance() {
        if (instance == null) {
            instance = new ItemManager();
        }
        return instance;
    }

    /**
     * Starts a session with nothing saved: the player's items are not known until the server sends
     * them.
     */
    public void buildDefault() {
        main.GameCanvas.inventory = null;
    }

    /**
     * Asks for the items of the player.
     */
    public void loadFor(int playerId) {
        GameManager.getInstance().requestInventory(playerId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
