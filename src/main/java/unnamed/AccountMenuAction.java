package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class AccountMenuAction implements Action {
    static {
        CalraRel.classLoaded("AccountMenuAction");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AccountMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
