package unnamed;

import calrarel.CalraRel;

/**
 * Shows the farm panel again, over whatever the menu left.
 */
public final class ControlsAction implements Action {

    static {
        CalraRel.classLoaded("ControlsScreen");
    }

    public final void execute() {
        main.GameCanvas.prepareScreen();
        FarmPanel.getInstance().onEnter();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ControlsScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
