/*
 * Asks GameManager to discard one item by id, passing -1 as the second argument. It then refreshes
 * the Dialog item grid right away, without waiting for a reply.
 */
package unnamed;

import calrarel.CalraRel;

public final class DropItemCommand implements Action {

    private final short itemId;

    static {
        CalraRel.classLoaded("bho");
    }

    DropItemCommand(final short itemId) {
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        GameManager.getInstance().discardItem(itemId, -1);
        // The list is refreshed after the request is sent.
        final Dialog root = Dialog.getInstance();
        root.itemGrid.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bho");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
