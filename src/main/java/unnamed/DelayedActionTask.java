package unnamed;

import calrarel.CalraRel;

public final class DelayedActionTask implements Action {

    private int delay;
    private short actionId;

    public DelayedActionTask(SaveManager manager, int delay, short actionId) {
        this.delay = delay;
        this.actionId = actionId;
    }

    public final void execute() {
        // Removes the entry when a delay was given or no resource is current; the dialog closes
        // either way.
        if (delay != 0 || ResourceLoader.targetId == -1) {
            SaveManager.deleteItemType(actionId);
        }
        Dialog.getInstance().close();
    }

    static {
        CalraRel.classLoaded("bjn");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjn");
    }
    public static void staticSuperCleaningRoutine() { }
}
