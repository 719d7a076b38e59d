/*
 * Menu action for an inventory item, chosen by mode. Mode 2 calls moveItem with first argument 1
 * and the slot, mode 3 calls it with 0, and any other mode is passed as the byte argument of
 * useItem. In every case the menu is closed afterwards.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class ItemUseTask implements Action {
    private final int mode;
    private final int slot;
    private final TeamSlot item;

    static {
        CalraRel.classLoaded("ot");
    }

    ItemUseTask(final int mode, final int slot, final TeamSlot item) {
        this.mode = mode;
        this.slot = slot;
        this.item = item;
    }

    @Override
    public final void execute() {
        if (this.mode == 2) {
            GameManager.getInstance().moveItem(1, this.slot, this.item.itemId);
        }
        else if (this.mode == 3) {
            GameManager.getInstance().moveItem(0, this.slot, this.item.itemId);
        }
        else {
            // The int mode is narrowed to a byte here, so only values in byte range pass through
            // unchanged.
            GameManager.getInstance().useItem(this.item.itemId, (byte)this.mode);
        }
        GameCanvas.closeMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ot");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
