/*
 * Confirmed action that asks the GameManager for a reset with argument 0 before it restarts the
 * canvas.
 */
package unnamed;

import calrarel.CalraRel;

public final class ResetAction2 implements Action {
    static {
        CalraRel.classLoaded("ul");
    }

    public final void execute() {
        GameManager.getInstance().requestReset(0);
        main.GameCanvas.restart();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ul");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
