/*
 * Prepares the canvas screen first and then has the game manager send command 9.
 */
package unnamed;

import calrarel.CalraRel;

public final class ExitTask
    implements Action {

    static {
        CalraRel.classLoaded("qx");
    }

    public final void execute() {
        main.GameCanvas.prepareScreen();

        GameManager.getInstance().sendCommand(9);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
