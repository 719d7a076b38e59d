package unnamed;

import calrarel.CalraRel;

/**
 * "Đồng bộ" (its mode): asks the game server for its service 14, with the mode (RUN_TASK); the
 * server answers with its menu (MENU), whose picks go back to it.
 */
public final class SyncAction implements Action {
    private final int mode;

    static {
        CalraRel.classLoaded("SyncAction");
    }

    public SyncAction(int mode) {
        this.mode = mode;
    }

    public void execute() {
        GameManager.getInstance().runTask(14, this.mode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SyncAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
