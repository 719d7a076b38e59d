/*
 * When GameplayScreen.isDistinctPair accepts the two targets, asks GameManager to swap them by id,
 * then closes the menu, invalidates InventoryCache and clears the canvas selection. If the pair is
 * rejected, nothing is sent and the menu stays open.
 */
package unnamed;

import calrarel.CalraRel;

public final class SwapItemsTask2 implements Action {

    private final TeamSlot[] targets;

    static {
        CalraRel.classLoaded("bhk");
    }

    SwapItemsTask2(final GameplayScreen owner, final TeamSlot[] targets) {
        this.targets = targets;
    }

    @Override
    public final void execute() {
        // targets must hold at least two entries, since indices 0 and 1 are read.
        if (GameplayScreen.isDistinctPair(this.targets)) {
            GameManager.getInstance().swapItems(this.targets[0].getId(), this.targets[1].getId());
            main.GameCanvas.closeMenu();
            InventoryCache.invalidate();
            main.GameCanvas.selection = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
