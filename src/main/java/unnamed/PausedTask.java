/*
 * Wraps another action: it starts a pause of 20 on the options panel and then runs the wrapped
 * action.
 */
package unnamed;

import calrarel.CalraRel;

public final class PausedTask
    implements Action {

    static {
        CalraRel.classLoaded("qy");
    }

    private final Action task;

    PausedTask(Action task) {
        this.task = task;
    }

    public final void execute() {
        OptionsPanel.getInstance().pause(20);
        this.task.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
