/*
 * Deletes the item type with id itemId through GameplayScreen.deleteItemType, then closes the
 * shared Dialog. The dialog closes in every case, but in mode 0 the delete only happens while
 * MapState.targetId is -1.
 */
package unnamed;

import calrarel.CalraRel;

public final class DeleteItemTypeTask
    implements Action {

    static {
        CalraRel.classLoaded("qv");
    }

    private int mode;
    private short itemId;

    public DeleteItemTypeTask(GameplayScreen owner, int mode, short itemId) {
        this.mode = mode;
        this.itemId = itemId;
    }

    public final void execute() {
        if (this.mode != 0 || MapState.targetId == -1) {
            GameplayScreen.deleteItemType(this.itemId);
        }

        Dialog.getInstance().close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
