/*
 * Confirmed removal of one team slot entry. It sends an item request, drops the entry from both
 * the filtered list and the source vector, then refreshes battle, owner or shop.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RemoveItemAction implements Action {
	
	private UseItemAction parent;
	
    private final BaseSprite item;
	
    private final int position;
	
    private final Vector list;
	
    private final Vector source;
	
    private final TeamSlot entry;
	
    private final int mode;

    static {
        CalraRel.classLoaded("bmy");
    }
	
    /**
     * UseItemAction passes its own mode as position and its slot as mode.
     */
    RemoveItemAction(final UseItemAction parent, final BaseSprite item, final int position, final Vector list, final Vector source, final TeamSlot entry, final int mode) {
        this.parent = parent;
		this.item = item;
        this.position = position;
        this.list = list;
        this.source = source;
        this.entry = entry;
        this.mode = mode;
    }
	
    public final void execute() {
        GameManager.getInstance().requestItemAction((int)this.item.type, this.position);
        // The index comes from Dialog.selectedIndex, not from position, so it must still be in
        // range of list.
        this.list.removeElementAt(Dialog.selectedIndex);
        // Vector.removeElement uses equals and removes only the first match.
        this.source.removeElement(this.entry);
        // Mode 0 resumes the battle if one is running, otherwise refreshes the owning screen. Any
        // other mode refreshes the shop list.
        if (this.mode == 0) {
            if (GameState.getInstance().inBattle) {
                GameState.getInstance();
				GameState.resume();
            }
            else {
                this.parent.owner.refresh();
            }
        }
        else {
            ShopScreen.getInstance().refreshItems();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmy");
    }

    public static void staticSuperCleaningRoutine() {}
}
