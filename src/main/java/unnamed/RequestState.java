package unnamed;

import calrarel.CalraRel;

/**
 * Whether the farm's progress requests wait on an answer.
 */
public final class RequestState {

    public static volatile boolean waiting;

    static {
        CalraRel.classLoaded("RequestState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RequestState");
    }

    public static void staticSuperCleaningRoutine() {
        waiting = false;
    }
}
