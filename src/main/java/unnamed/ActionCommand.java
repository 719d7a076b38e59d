package unnamed;

import calrarel.CalraRel;

public final class ActionCommand implements Action {

    private final int type;
    private final int slot;
    private final TeamSlot target;

    static {
        CalraRel.classLoaded("bhm");
    }

    ActionCommand(final int type, final int slot, final TeamSlot target) {
        this.type = type;
        this.slot = slot;
        this.target = target;
    }

    @Override
    public final void execute() {

        // Types 2 and 3 move the item with flag 1 and 0 respectively. Any other type uses the item,
        // the type cast to byte, so values outside byte range wrap.
        if (this.type == 2) {
            GameManager.getInstance().moveItem(1, this.slot, this.target.itemId);
        } else if (this.type == 3) {
            GameManager.getInstance().moveItem(0, this.slot, this.target.itemId);
        } else {
            GameManager.getInstance().useItem(this.target.itemId, (byte) type);
        }
        main.GameCanvas.closeMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
