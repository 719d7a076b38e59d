/*
 * Action that builds a filtered view of the team slots. If the dialog selection falls inside that
 * view, it asks for confirmation before passing removal to RemoveItemAction.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Skips items with no definition or of kind 30 or 40, then offers to remove the entry at
 * Dialog.selectedIndex.
 */
public final class UseItemAction implements Action {

    final GameplayScreen owner;
    private final Vector items;
    private final int mode;
    private final int slot;

    static {
        CalraRel.classLoaded("bnf");
    }

    UseItemAction(final GameplayScreen owner, final Vector items, final int mode, final int slot) {
        this.owner = owner;
        this.items = items;
        this.mode = mode;
        this.slot = slot;
    }

    public final void execute() {
        final Vector list = new Vector();
        // Filtering keeps the original order, and Dialog.selectedIndex indexes the filtered list,
        // not items. If items[0] has kind 30, selection 0 means items[1].
        for (int i = 0; i < this.items.size(); ++i) {
            final TeamSlot teamSlot;
            final BaseSprite gameObjectDef;
            if ((gameObjectDef = Catalog.get((teamSlot = (TeamSlot) this.items.elementAt(i)).itemId)) != null && gameObjectDef.category != 30 && gameObjectDef.category != 40) {
                list.addElement(teamSlot);
            }
        }
        // An out-of-range selection does nothing; an empty list always ends here.
        if (Dialog.selectedIndex >= list.size()) {
            return;
        }
        final TeamSlot teamSlot2;
        final BaseSprite gameObjectDef2;
        // Locked categories pass only in mode 1. In any other mode they are skipped without a
        // message.
        if (!Catalog.isLocked((gameObjectDef2 = Catalog.get((teamSlot2 = (TeamSlot) list.elementAt(Dialog.selectedIndex)).itemId)).category) || this.mode == 1) {
            main.GameCanvas.confirm(GameStrings2.removeQuestion, new RemoveItemAction(this, gameObjectDef2, this.mode, list, this.items, teamSlot2, this.slot));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnf");
    }

    public static void staticSuperCleaningRoutine() {}
}
