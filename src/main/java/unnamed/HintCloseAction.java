package unnamed;

import calrarel.CalraRel;

/**
 * The hint's right soft key: the hint goes, and its markers with it.
 */
public final class HintCloseAction implements Action {

    static {
        CalraRel.classLoaded("HintCloseAction");
    }

    public final void execute() {
        main.GameCanvas.hintScreen = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HintCloseAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
