package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class TradeAction implements Action {
    static {
        CalraRel.classLoaded("TradeAction");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TradeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
