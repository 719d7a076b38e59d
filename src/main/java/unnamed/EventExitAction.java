/*
 * Leaves the current event by clearing EventAction.active, the flag EventAction sets on joining.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Leaves the event the player is in.
 */
public final class EventExitAction implements Action {
    static {
        CalraRel.classLoaded("EventExitAction");
    }

    /**
     * The event number is not kept, so execute clears the flag whichever event was named.
     */
    public EventExitAction(int event) {
    }

    public void execute() {
        EventAction.active = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EventExitAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
