package unnamed;

import calrarel.CalraRel;

/**
 * Defers a call of target.removeEntry with the entry bound at construction until the task executes.
 */
public final class BoundAction implements Action {
    private GameplayScreen target;
    private final PlayerEntry argument;

    static {
        CalraRel.classLoaded("ue");
    }

    BoundAction(GameplayScreen target, PlayerEntry argument) {
        this.target = target;
        this.argument = argument;
    }

    public final void execute() {
        this.target.removeEntry(this.argument);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ue");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
