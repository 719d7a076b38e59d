package unnamed;

import calrarel.CalraRel;

final class DropItemCommand implements Action {

    private final short itemId;

    static {
        CalraRel.classLoaded("bho");
    }

    DropItemCommand(final short itemId) {
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        // Sends -1 as the second argument for this item.
        GameManager.getInstance().discardItem(itemId, -1);
        // The current screen must be a GameConfig, or the cast throws. The list is refreshed after
        // the request is sent.
        final GameConfig root = (GameConfig) Dialog.getInstance();
        root.list.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bho");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
