package unnamed;

import calrarel.CalraRel;

final class ConfirmActionTask implements Action {
    private ItemPanel owner;
    private final SpriteObject request;

    static {
        CalraRel.classLoaded("bpw");
    }

    ConfirmActionTask(ItemPanel owner, SpriteObject request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * A locked icon aborts with no state changed. Otherwise the use request goes out before the
     * panel's confirm, busy and selection state is reset. A stackable request's count is raised
     * after it is removed from the panel.
     */
    public final void execute() {
        if (ItemPanel.isLocked(this.owner, Catalog.getIcon(this.request.itemId))) {
            return;
        }

        ItemManager.getInstance().useItem(ItemPanel.getCursor(this.owner).page, ItemPanel.getCursor(this.owner).x, ItemPanel.getCursor(this.owner).y, ItemPanel.getSelectedSlot(this.owner), ItemPanel.getAmount(this.owner), this.request.alpha);
        ItemPanel.confirmOpen = false;
        this.owner.pendingIndex = -1;
        ItemPanel.setSelectedSlot(this.owner, -1);
        ItemPanel.busy = false;
        this.owner.removeItem(this.request);
        if (ItemPanel.isStackable(this.request)) {
            this.request.count++;
        }

        ResourceLoader.refresh(ResourceLoader.mapId);
        ItemPanel.refresh(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
