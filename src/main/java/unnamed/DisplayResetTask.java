/*
 * Action that, when run, asks the farm sender for a request with arguments 0 and -1; it keeps no
 * state.
 */
package unnamed;

import calrarel.CalraRel;

public final class DisplayResetTask implements Action {

    public final void execute() {
        FarmSender.getInstance().sendRequest(0, -1);
    }

    static {
        CalraRel.classLoaded("bjf");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjf");
    }
    public static void staticSuperCleaningRoutine() { }
}
