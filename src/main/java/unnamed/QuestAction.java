package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class QuestAction implements Action {
    static {
        CalraRel.classLoaded("QuestAction");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("QuestAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
