package unnamed;

import calrarel.CalraRel;

/**
 * "Nhiệm vụ": asks the game server for its service 12 (RUN_TASK); the server answers with its menu
 * (MENU), whose picks go back to it.
 */
public final class QuestAction implements Action {
    static {
        CalraRel.classLoaded("QuestAction");
    }

    public void execute() {
        GameManager.getInstance().runTask(12, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("QuestAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
