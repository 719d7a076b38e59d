/*
 * Swaps two inventory items through GameManager, but only when GameplayScreen.isDistinctPair
 * accepts the array. After the swap it closes the menu, invalidates the inventory cache and clears
 * the canvas selection. The owner constructor argument is not stored.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class SwapItemsTask implements Action {
    private final TeamSlot[] items;

    static {
        CalraRel.classLoaded("or");
    }

    SwapItemsTask(final GameplayScreen owner, final TeamSlot[] items) {
        this.items = items;
    }

    @Override
    public final void execute() {
        // When the check fails nothing happens, and the menu stays open with its selection.
        if (GameplayScreen.isDistinctPair(this.items)) {
            GameManager.getInstance().swapItems(this.items[0].getId(), this.items[1].getId());
            GameCanvas.closeMenu();
            // The cache is invalidated after the swap request so later reads rebuild it rather
            // than show the old order.
            InventoryCache.invalidate();
            GameCanvas.selection = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("or");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
