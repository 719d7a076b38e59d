package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class SyncAction implements Action {

    static {
        CalraRel.classLoaded("SyncAction");
    }

    public SyncAction(int mode) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SyncAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
