package unnamed;

import calrarel.CalraRel;

/**
 * "Ngôn ngữ" (the farm's buttons): asks the game server for its service 15 (RUN_TASK); the server
 * answers with its menu (MENU), whose picks go back to it.
 */
public final class LanguageAction implements Action {

    static {
        CalraRel.classLoaded("LanguageScreen");
    }

    public final void execute() {
        GameManager.getInstance().runTask(15, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LanguageScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
