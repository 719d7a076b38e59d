package unnamed;

import calrarel.CalraRel;

/**
 * Joins an event, or leaves it with false.
 */
public final class EventAction implements Action {
    /** Whether the player is in an event. */
    public static boolean active;

    private final boolean join;

    static {
        CalraRel.classLoaded("EventAction");
    }

    public EventAction(boolean join) {
        this.join = join;
    }

    public void execute() {
        active = join;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EventAction");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
    }
}
