package unnamed;

import calrarel.CalraRel;

/**
 * The farm's house: the id of what waits in it, -1 while nothing does.
 */
public final class HouseState {

    public static int pendingId = -1;

    static {
        CalraRel.classLoaded("HouseState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HouseState");
        pendingId = -1;
    }

    public static void staticSuperCleaningRoutine() {
        pendingId = -1;
    }
}
