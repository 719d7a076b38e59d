/*
 * Action for a good picked in the shop's list: execute builds a RefreshBoardTask for the shop
 * screen's board from the good's id and name and runs it at once.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A good picked in the shop's list: its page.
 */
public final class ItemSelectAction implements Action {

    private final ItemInfo item;

    static {
        CalraRel.classLoaded("ItemSelectAction");
    }

    public ItemSelectAction(ItemInfo item) {
        this.item = item;
    }

    public final void execute() {
        new RefreshBoardTask(ShopScreen.getInstance().board, item.id, item.name).execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemSelectAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
