/*
 * Each execution runs a new RefreshAction, so choosing this does only what that action does; it
 * holds no state.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * "Giao dịch": the money transfer's amounts.
 */
public final class TradeAction implements Action {
    static {
        CalraRel.classLoaded("TradeAction");
    }

    public void execute() {
        new RefreshAction().execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TradeAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
