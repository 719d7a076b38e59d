package unnamed;

import calrarel.CalraRel;

/**
 * The count typed for the good: a count above 0 buys that many, anything else nothing.
 */
public final class BuyItemCount implements Action {

    private final ItemInfo item;

    static {
        CalraRel.classLoaded("RepeatActionTask2");
    }

    public BuyItemCount(ItemInfo item) {
        this.item = item;
    }

    public final void execute() {
        int count = main.GameCanvas.inputDialog.getCount();
        if (count > 0) {
            FarmSender.getInstance().buy(this.item, count);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RepeatActionTask2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
