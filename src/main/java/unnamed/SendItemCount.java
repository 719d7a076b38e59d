package unnamed;

import calrarel.CalraRel;

/**
 * The count typed for the farm shop's cell (its image index is the entry's id): a count above 0
 * buys that many packs for the player's farm, anything else nothing.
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
            FarmSender.getInstance().sendBuy(this.frame.imageIndex, count, main.GameCanvas.player.id);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendItemCount");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
