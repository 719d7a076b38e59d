package unnamed;

import calrarel.CalraRel;

/**
 * "Thông tin" (the account menu): asks the game server for its service 11 (RUN_TASK); the server
 * answers with its menu (MENU), whose picks go back to it.
 */
public final class AccountInfoAction implements Action {
    static {
        CalraRel.classLoaded("AccountInfoAction");
    }

    public void execute() {
        GameManager.getInstance().runTask(11, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AccountInfoAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
