package unnamed;

import calrarel.CalraRel;

/**
 * The count typed for a farm shop entry: a count above 0 buys that many packs of the entry for the
 * farm, anything else nothing.
 */
public final class BuyFarmPackCount implements Action {

    private final int kind;
    /** The pack's size, as the entry shows it; the server knows it too. */
    private final int amount;
    private final int target;

    static {
        CalraRel.classLoaded("RepeatActionTask3");
    }

    public BuyFarmPackCount(int kind, int amount, int target) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }

    public final void execute() {
        int count = main.GameCanvas.inputDialog.getCount();
        if (count > 0 && amount > 0) {
            FarmSender.getInstance().sendBuy(kind, count, target);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RepeatActionTask3");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
