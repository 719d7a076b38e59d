package unnamed;

import calrarel.CalraRel;

/**
 * The farm's barn: the id of what waits in it, -1 while nothing does.
 */
public final class BarnState {

    public static int pendingId = -1;

    static {
        CalraRel.classLoaded("BarnState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BarnState");
        pendingId = -1;
    }

    public static void staticSuperCleaningRoutine() {
        pendingId = -1;
    }
}
