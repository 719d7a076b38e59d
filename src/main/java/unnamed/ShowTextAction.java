package unnamed;

import calrarel.CalraRel;

/**
 * Deferred call that passes the stored text to main.GameCanvas.showMessage when executed.
 */
public final class ShowTextAction implements Action {
	
    private final String text;

    static {
        CalraRel.classLoaded("bne");
    }
	
    ShowTextAction(final String text) {
        this.text = text;
    }
	
    public final void execute() {
        main.GameCanvas.showMessage(this.text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bne");
    }

    public static void staticSuperCleaningRoutine() {}
}
