package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class NpcZoneAction implements Action {

    static {
        CalraRel.classLoaded("NpcZoneAction");
    }

    public NpcZoneAction(int zone) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NpcZoneAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
