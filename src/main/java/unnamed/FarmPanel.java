package unnamed;

import calrarel.CalraRel;

/**
 * The farm: a player's plots and animals, as the server sends them.
 */
public final class FarmPanel extends BaseScreen {

    private static FarmPanel instance;
    /** The upgrades the server offers on the farm; null until it has sent them. */
    public static int[] upgrades;

    static {
        CalraRel.classLoaded("FarmPanel");
    }

    public static FarmPanel getInstance() {
        if (instance == null) {
            instance = new FarmPanel();
        }
        return instance;
    }

    /**
     * Drops the upgrades, so the next entry to the farm asks for them again.
     */
    public static void clearUpgrades() {
        upgrades = null;
    }

    /**
     * Asks the server for the farm of the owner, the player's own or one the player visits.
     */
    public void load(int ownerId, boolean visiting) {
        BattleSender.getInstance().loadFarm(ownerId, visiting);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FarmPanel");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        upgrades = null;
    }
}
