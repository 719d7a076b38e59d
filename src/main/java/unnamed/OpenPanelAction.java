/*
 * Action that opens the gameplay panel by calling GameplayScreen.openPanel when executed; it keeps
 * no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

public final class OpenPanelAction implements Action {

    static {
        CalraRel.classLoaded("bhl");
    }

    @Override
    public final void execute() {
        GameplayScreen.openPanel();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
