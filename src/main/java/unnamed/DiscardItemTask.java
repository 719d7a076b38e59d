/*
 * Discards the item with this id through GameManager, passing -1 as the second argument. It then
 * refreshes the dialog's item grid so the grid is redrawn from current data.
 */
package unnamed;

import calrarel.CalraRel;

public final class DiscardItemTask implements Action {
    private final short itemId;

    static {
        CalraRel.classLoaded("ow");
    }

    DiscardItemTask(final short itemId) {
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        GameManager.getInstance().discardItem(this.itemId, -1);
        Dialog.getInstance().itemGrid.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ow");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
