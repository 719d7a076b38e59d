/*
 * Action that asks the shared FarmPanel to refresh; it holds no state, so one instance can be
 * reused.
 */
package unnamed;

import calrarel.CalraRel;

public final class RefreshScreenAction implements Action {
    static {
        CalraRel.classLoaded("blc");
    }

    @Override
    public final void execute() {
        FarmPanel.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blc");
    }

    public static void staticSuperCleaningRoutine() {}
}
