package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class NpcAction implements Action {
    static {
        CalraRel.classLoaded("NpcAction");
    }

    public NpcAction(int npc) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NpcAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
