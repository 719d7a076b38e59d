package unnamed;

import calrarel.CalraRel;

/**
 * The events the player can join.
 */
public final class EventInfo {

    /** How many events are open. */
    public static int count;

    static {
        CalraRel.classLoaded("EventInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EventInfo");
    }

    public static void staticSuperCleaningRoutine() {
        count = 0;
    }
}
