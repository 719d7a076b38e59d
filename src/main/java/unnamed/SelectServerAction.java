package unnamed;

import calrarel.CalraRel;

/**
 * Holds an action id so it can be run later through GameManager.
 */
public final class SelectServerAction implements Action {
    private final int actionId;

    static {
        CalraRel.classLoaded("bpy");
    }

    public SelectServerAction(int actionId) {
        this.actionId = actionId;
    }

    public final void execute() {
        GameManager.getInstance().selectServer(this.actionId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
