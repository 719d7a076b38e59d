package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class PlayAction implements Action {
    static {
        CalraRel.classLoaded("PlayAction");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
