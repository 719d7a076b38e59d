package unnamed;

import calrarel.CalraRel;

/**
 * A count of something on the farm, such as the actions waiting to be sent, or a unit the player
 * uses on a cell: its type, how many, its code, and whether it is in use.
 */
public final class Unit {

    public int typeId;
    public int count;
    public int tag;
    public int code;
    public boolean active;

    static {
        CalraRel.classLoaded("Unit");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Unit");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
