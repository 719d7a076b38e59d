/*
 * Opens a shop slot for the given item id and name on the owner's screen. First it copies the
 * current state into the saved state, then the saved state into the previous state, so both hold
 * the state from before the slot opened.
 */
package unnamed;

import calrarel.CalraRel;

public final class PurchaseTask implements Action {

    private BoardState owner;
    private final int itemId;
    private final String itemName;

    PurchaseTask(BoardState owner, int itemId, String itemName) {
        this.owner = owner;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public final void execute() {
        ShopScreen.setSavedState(owner.screen, ShopScreen.getState(owner.screen));
        ShopScreen.setPreviousState(owner.screen, ShopScreen.getSavedState(owner.screen));
        ShopScreen.openSlot(owner.screen, itemId, itemName);
    }

    static {
        CalraRel.classLoaded("bjr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjr");
    }
    public static void staticSuperCleaningRoutine() { }
}
