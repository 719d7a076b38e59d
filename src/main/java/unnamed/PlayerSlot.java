package unnamed;

import calrarel.CalraRel;

/**
 * One of the six slots of the world's round: its id and status, its score and limit or its list
 * of key and value pairs, and what the player has on it.
 */
public final class PlayerSlot {

    public int amount;
    public byte slotId;
    public byte status;
    public short score;
    public short limit;
    public short[] keys = new short[0];
    public short[] values = new short[0];

    static {
        CalraRel.classLoaded("PlayerSlot");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayerSlot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
