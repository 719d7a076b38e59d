package unnamed;

import calrarel.CalraRel;

/**
 * One of the wheel's rewards: an item (1), coins (2), experience (3) or gems (4), and where the
 * wheel shows it.
 */
public final class Reward {

    public byte kind;
    /** The item of an item reward, and its name. */
    public short spriteId;
    public String label;
    public int amount;
    public int xp;
    public int gems;
    public int x;
    public int y;

    static {
        CalraRel.classLoaded("Reward");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Reward");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
