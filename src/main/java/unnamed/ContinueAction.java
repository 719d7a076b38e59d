package unnamed;

import calrarel.CalraRel;

/**
 * Goes on after plots were cleared or harvested: the seeds to sow them with.
 */
public final class ContinueAction implements Action {

    static {
        CalraRel.classLoaded("ContinueAction");
    }

    public final void execute() {
        FarmPanel.getInstance().showSeeds();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ContinueAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
