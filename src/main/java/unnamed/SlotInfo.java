package unnamed;

import calrarel.CalraRel;

/**
 * Where an item stands in the farm's bag.
 */
public final class SlotInfo {

    public int index;

    static {
        CalraRel.classLoaded("SlotInfo");
    }

    public SlotInfo(int index) {
        this.index = index;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SlotInfo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
