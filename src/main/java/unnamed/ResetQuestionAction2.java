/*
 * Same shape as the other reset question, differing only in the action confirmed and in the name
 * passed to CalraRel.classLoaded by both static hooks.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks the reset question; confirming runs ResetAction2.
 */
public final class ResetQuestionAction2 implements Action {
    static {
        CalraRel.classLoaded("ui");
    }

    public final void execute() {
        main.GameCanvas.confirm(GameStrings2.resetQuestion, new ResetAction2());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ui");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
