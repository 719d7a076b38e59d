package unnamed;

import calrarel.CalraRel;

/**
 * Resets notifications with 0, then resets the display. It runs from the ResetQuestionAction dialog.
 */
public final class ResetAction implements Action {

    static {
        CalraRel.classLoaded("bnd");
    }
	
    public final void execute() {
        GameManager.getInstance().requestReset(0);
		main.GameCanvas.restart();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnd");
    }

    public static void staticSuperCleaningRoutine() {}
}
