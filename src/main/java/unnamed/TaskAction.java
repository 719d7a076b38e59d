package unnamed;

import calrarel.CalraRel;

/**
 * Deferred action that, when executed, asks the owning GameplayScreen to remove the stored entry.
 */
public final class TaskAction implements Action {

    private GameplayScreen owner;
	
    final private PlayerEntry task;

    static {
        CalraRel.classLoaded("bmw");
    }
	
    TaskAction(final GameplayScreen owner, final PlayerEntry task) {
        this.owner = owner;
        this.task = task;
    }
	
    public final void execute() {
		this.owner.removeEntry(this.task);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmw");
    }

    public static void staticSuperCleaningRoutine() {}
}
