package unnamed;

import calrarel.CalraRel;

public final class LoadItemAction implements Action {

    private ItemStorage screen;
    private final byte itemId;

    static {
        CalraRel.classLoaded("bld");
    }

    LoadItemAction(ItemStorage screen, byte itemId) {
        this.screen = screen;
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        int rmsIndex;
        if ((rmsIndex = ItemStorage.store.indexOf(new StringBuffer().append(itemId).toString())) == -1) {
            GameManager.getInstance().requestItem(itemId);
        } else {
            ItemStorage.store.load((byte[]) ItemStorage.getRecords(this.screen).elementAt(rmsIndex));
        }
        this.screen.state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bld");
    }

    public static void staticSuperCleaningRoutine() {}
}
