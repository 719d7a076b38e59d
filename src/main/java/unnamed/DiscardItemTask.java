package unnamed;

import calrarel.CalraRel;

final class DiscardItemTask implements Callback {
    private final short itemId;

    static {
        CalraRel.classLoaded("ow");
    }

    DiscardItemTask(final short itemId) {
        this.itemId = itemId;
    }

    @Override
    public final void invoke() {
        GameManager.getInstance().discardItem(this.itemId, -1);
        Dialog.getInstance().itemGrid.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ow");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
