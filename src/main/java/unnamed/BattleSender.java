package unnamed;

import calrarel.CalraRel;

/**
 * Sends the farm's requests to the game's server, each carrying its numbers in order.
 */
public final class BattleSender {

    public static final byte FARM_COMMAND = 50;
    public static final byte FARM_ACTION = 51;
    public static final byte HARVEST = 52;
    public static final byte FARM_REQUEST = 53;
    public static final byte CRAFT = 54;
    public static final byte UPGRADES = 55;

    private static BattleSender instance;

    static {
        CalraRel.classLoaded("BattleSender");
    }

    public static BattleSender getInstance() {
        if (instance == null) {
            instance = new BattleSender();
        }
        return instance;
    }

    public void sendCommand(int farm, int index, int code) {
        GameManager.getInstance().send(FARM_COMMAND, new int[] {farm, index, code});
    }

    public void sendAction(int farm, int plot, int seed) {
        GameManager.getInstance().send(FARM_ACTION, new int[] {farm, plot, seed});
    }

    public void sendAction(int farm, int plot) {
        GameManager.getInstance().send(FARM_ACTION, new int[] {farm, plot});
    }

    public void sendHarvest(int turn, byte animal) {
        GameManager.getInstance().send(HARVEST, new int[] {turn, animal});
    }

    public void sendRequest(int kind, int value) {
        GameManager.getInstance().send(FARM_REQUEST, new int[] {kind, value});
    }

    public void sendCraft(int recipe) {
        GameManager.getInstance().send(CRAFT, new int[] {recipe});
    }

    public void requestUpgrades() {
        GameManager.getInstance().send(UPGRADES, new int[0]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BattleSender");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
