/*
 * Each execute opens GameCanvas's confirmation with the shared reset question and a new
 * ResetAction, so nothing is carried between uses.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks the reset question; confirming runs ResetAction.
 */
public final class ResetQuestionAction implements Action {

    static {
        CalraRel.classLoaded("bna");
    }
	
	public final void execute() {
		main.GameCanvas.confirm(GameStrings2.resetQuestion, new ResetAction());
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bna");
    }

    public static void staticSuperCleaningRoutine() {}
}
