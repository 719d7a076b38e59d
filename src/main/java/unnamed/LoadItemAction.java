/*
 * Action that loads an item from the store when a record is kept under the item id, or otherwise
 * asks the GameManager for the item; either way it then sets the storage's state to 1.
 */
package unnamed;

import calrarel.CalraRel;

public final class LoadItemAction implements Action {

    private ItemStorage storage;
    private final byte itemId;

    static {
        CalraRel.classLoaded("bld");
    }

    LoadItemAction(ItemStorage storage, byte itemId) {
        this.storage = storage;
        this.itemId = itemId;
    }

    @Override
    public final void execute() {
        int rmsIndex;
        // The key is the id's decimal text, so a negative byte id such as -3 is looked up as "-3";
        // indexOf gives -1 when there is no record.
        if ((rmsIndex = ItemStorage.store.indexOf(new StringBuffer().append(itemId).toString())) == -1) {
            GameManager.getInstance().requestItem(itemId);
        } else {
            // The index found in the shared store picks the byte array from this storage's record
            // list.
            ItemStorage.store.load((byte[]) ItemStorage.getRecords(this.storage).elementAt(rmsIndex));
        }
        this.storage.state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bld");
    }

    public static void staticSuperCleaningRoutine() {}
}
