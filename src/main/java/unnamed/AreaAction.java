package unnamed;

import calrarel.CalraRel;

/**
 * "Khu vực" (the Vip menu on the farm): asks the game server for its service 13 (RUN_TASK); the
 * server answers with its menu (MENU), whose picks go back to it.
 */
public final class AreaAction implements Action {
    static {
        CalraRel.classLoaded("AreaAction");
    }

    public void execute() {
        GameManager.getInstance().runTask(13, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AreaAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
