package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class VipMenuAction implements Action {
    static {
        CalraRel.classLoaded("VipMenuAction");
    }

    public VipMenuAction(int page) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
