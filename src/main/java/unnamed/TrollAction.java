package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class TrollAction implements Action {
    static {
        CalraRel.classLoaded("TrollAction");
    }

    public TrollAction(int mode) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TrollAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
