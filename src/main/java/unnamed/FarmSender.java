package unnamed;

import calrarel.CalraRel;

/**
 * Sends the farm's requests to the game's server, each carrying its numbers in order.
 */
public final class FarmSender implements MessageSender {

    public static final byte FARM_COMMAND = 50;
    public static final byte FARM_ACTION = 56;
    public static final byte HARVEST = 52;
    public static final byte FARM_REQUEST = 53;
    public static final byte CRAFT = 54;
    public static final byte UPGRADES = 55;
    /** Load a farm: the owner, and 1 when the player visits it. */
    public static final byte FARM_LOAD = 57;
    /** The code and count of the commands that follow, and the mode they run in. */
    public static final byte FARM_PREPARE = 58;
    /** A value, or an item with its target, sent to the farm shown. */
    public static final byte FARM_SEND = 59;
    /** An item of the bag used on a unit of the farm: the farm, the item, the unit's code. */
    public static final byte FARM_UNIT = 108;
    /** Buy a good: its id and the count. */
    public static final byte BUY = 105;

    private static FarmSender instance;

    static {
        CalraRel.classLoaded("BattleSender");
    }

    public static FarmSender getInstance() {
        if (instance == null) {
            instance = new FarmSender();
        }
        return instance;
    }

    public void beginMessage(byte type) {
        GameManager.getInstance().beginMessage(type);
    }

    public void writeValue(int value) {
        GameManager.getInstance().writeValue(value);
    }

    public void send() {
        GameManager.getInstance().send();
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

    public void loadFarm(int owner, boolean visiting) {
        GameManager.getInstance().send(FARM_LOAD, new int[] {owner, visiting ? 1 : 0});
    }

    public void send(int target, byte value) {
        GameManager.getInstance().send(FARM_SEND, new int[] {target, value});
    }

    public void send(int farm, int code, short index) {
        GameManager.getInstance().send(FARM_SEND, new int[] {farm, code, index});
    }

    public void useOn(int farm, int item, int code) {
        GameManager.getInstance().send(FARM_UNIT, new int[] {farm, item, code});
    }

    public void buy(ItemInfo item, int count) {
        GameManager.getInstance().send(BUY, new int[] {item.id, count});
    }

    /** Buys count packs of the farm shop's entry for the farm. */
    public void sendBuy(int entry, int count, int farm) {
        GameManager.getInstance().send(BUY, new int[] {entry, count, farm});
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
