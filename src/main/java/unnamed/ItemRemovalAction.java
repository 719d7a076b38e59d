/*
 * Runs after the user confirms a removal. It asks the GameManager for the item action, then drops
 * the entry from the filtered list and from the source list. Finally it refreshes whichever view
 * applies.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemRemovalAction implements Action {
    private FilterAndConfirmAction owner;
    private final BaseSprite item;
    private final int itemIndex;
    private final Vector items;
    private final Vector sourceList;
    private final TeamSlot entry;
    private final int mode;

    static {
        CalraRel.classLoaded("ug");
    }

    /**
     * Given FilterAndConfirmAction's call, itemIndex receives that action's mode and mode receives
     * its pickIndex.
     */
    ItemRemovalAction(FilterAndConfirmAction owner, BaseSprite item, int itemIndex, Vector items, Vector sourceList,
            TeamSlot entry, int mode) {
        this.owner = owner;
        this.item = item;
        this.itemIndex = itemIndex;
        this.items = items;
        this.sourceList = sourceList;
        this.entry = entry;
        this.mode = mode;
    }

    public final void execute() {
        // The request carries the item's type and the value held in itemIndex.
        GameManager.getInstance().requestItemAction(this.item.type, this.itemIndex);
        // Dialog.selectedIndex is read again here, so it must still point into items, as it did
        // when the entry was picked.
        this.items.removeElementAt(Dialog.selectedIndex);
        // This removes by identity, so only the first matching slot in sourceList goes.
        this.sourceList.removeElement(this.entry);
        // Mode 0 shows the room again while a game is played there, else refreshes the owner's
        // view; any other mode refreshes the play screen's items.
        if (this.mode == 0) {
            if (GameState.getInstance().inBattle) {
                GameState.getInstance();
                GameState.resume();
            } else {
                this.owner.owner.refresh();
            }
        } else {
            ShopScreen.getInstance().refreshItems();
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ug");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
