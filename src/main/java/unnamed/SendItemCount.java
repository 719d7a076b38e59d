package unnamed;

import calrarel.CalraRel;

/**
 * The count typed for the cell's good (its image index is the good's id): a count above 0 buys that many, anything else nothing.
 */
public final class SendItemCount implements Action {

    private final SpriteFrame frame;

    static {
        CalraRel.classLoaded("SendItemCount");
    }

    public SendItemCount(SpriteFrame frame) {
        this.frame = frame;
    }

    public final void execute() {
        int count = main.GameCanvas.inputDialog.getCount();
        if (count > 0) {
            GameManager.getInstance().send(BattleSender.BUY, new int[] {this.frame.imageIndex, count});
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendItemCount");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
