/*
 * Deletes the item type given by actionId unless delay is zero and MapState.targetId is not -1,
 * then closes the dialog in every case.
 */
package unnamed;

import calrarel.CalraRel;

public final class DelayedActionTask implements Action {

    private int delay;
    private short actionId;

    public DelayedActionTask(GameplayScreen manager, int delay, short actionId) {
        this.delay = delay;
        this.actionId = actionId;
    }

    public final void execute() {
        if (delay != 0 || MapState.targetId == -1) {
            GameplayScreen.deleteItemType(actionId);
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
