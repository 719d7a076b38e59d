package unnamed;

import calrarel.CalraRel;

/**
 * The entry that only acknowledges: the menu has closed before it runs, so nothing is left to do.
 */
public final class DefaultAction implements Action {
    static {
        CalraRel.classLoaded("DefaultAction");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DefaultAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
