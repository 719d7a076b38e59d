package unnamed;

import calrarel.CalraRel;

final class PurchaseTask implements Action {

    private ItemMenu owner;
    private final int itemId;
    private final String itemName;

    PurchaseTask(ItemMenu owner, int itemId, String itemName) {
        this.owner = owner;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    /**
     * Copies current into pending, then pending into last, so both equal current before the item
     * opens.
     */
    public final void execute() {
        ShopPanel.setPendingValue(owner.shop, ShopPanel.getCurrentValue(owner.shop));
        ShopPanel.setLastValue(owner.shop, ShopPanel.getPendingValue(owner.shop));
        ShopPanel.openItem(owner.shop, itemId, itemName);
    }

    static {
        CalraRel.classLoaded("bjr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjr");
    }
    public static void staticSuperCleaningRoutine() { }
}
