/*
 * Action that prepares the canvas screen and then sends command 9 through the game manager; it
 * holds no state.
 */
package unnamed;

import calrarel.CalraRel;

public final class QuitTask implements Action {

    public final void execute() {
        main.GameCanvas.prepareScreen();
        GameManager.getInstance().sendCommand(9);
    }

    static {
        CalraRel.classLoaded("bjp");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjp");
    }
    public static void staticSuperCleaningRoutine() { }
}
