package unnamed;

import calrarel.CalraRel;

/**
 * The client's lists of the player's items, which a change at the server makes stale.
 */
public final class InventoryCache {

    static {
        CalraRel.classLoaded("InventoryCache");
    }

    /**
     * Asks for the lists again; the answer shows them.
     */
    public static void invalidate() {
        GameManager.getInstance().requestInventory(main.GameCanvas.player.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InventoryCache");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
