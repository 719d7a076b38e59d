package unnamed;

import calrarel.CalraRel;

/**
 * The hint's left soft key: its next page, or the next step at the last.
 */
public final class HintNextAction implements Action {

    private final HintScreen hint;

    static {
        CalraRel.classLoaded("HintNextAction");
    }

    public HintNextAction(HintScreen hint) {
        this.hint = hint;
    }

    public final void execute() {
        HintScreen.nextPage(this.hint);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HintNextAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
