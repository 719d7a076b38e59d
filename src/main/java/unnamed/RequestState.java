package unnamed;

import calrarel.CalraRel;

/**
 * Whether the farm's progress requests wait on an answer, and on how many.
 */
public final class RequestState {

    public static volatile boolean waiting;

    /** The requests sent and not answered yet. */
    private static int unanswered;

    static {
        CalraRel.classLoaded("RequestState");
    }

    /** A request goes out: the wait lasts until it and those sent before it are answered. */
    public static synchronized void ask() {
        unanswered = waiting ? unanswered + 1 : 1;
        waiting = true;
    }

    /** An answer comes: the last one ends the wait. */
    public static synchronized void answer() {
        waiting = --unanswered > 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RequestState");
    }

    public static void staticSuperCleaningRoutine() {
        waiting = false;
        unanswered = 0;
    }
}
