/*
 * Takes the candidate TeamSlots, keeps the ones the removal dialog listed, and reads the dialog's
 * current pick from that reduced list. The chosen entry and both lists go into an
 * ItemRemovalAction, which runs only if the user confirms.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Confirms removal of the entry chosen in the dialog, counted among entries with a known sprite
 * whose category is neither 30 nor 40.
 */
public final class FilterAndConfirmAction implements Action {
    final GameplayScreen owner;
    private final Vector candidates;
    private final int mode;
    private final int pickIndex;

    static {
        CalraRel.classLoaded("un");
    }

    FilterAndConfirmAction(GameplayScreen owner, Vector candidates, int mode, int pickIndex) {
        this.owner = owner;
        this.candidates = candidates;
        this.mode = mode;
        this.pickIndex = pickIndex;
    }

    public final void execute() {
        // The filter is rebuilt on each execute. That way Dialog.selectedIndex indexes the same
        // reduced order, not the raw candidates; with categories 10, 30, 20 the pick 1 means the
        // third candidate.
        Vector filtered = new Vector();

        for (int index = 0; index < this.candidates.size(); ++index) {
            TeamSlot entry = (TeamSlot) this.candidates.elementAt(index);
            BaseSprite sprite;
            if ((sprite = Catalog.get(entry.itemId)) != null && sprite.category != 30 && sprite.category != 40) {
                filtered.addElement(entry);
            }
        }

        // A selection past the filtered list's end ends the action quietly.
        if (Dialog.selectedIndex >= filtered.size()) {
            return;
        }
        TeamSlot entry = (TeamSlot) filtered.elementAt(Dialog.selectedIndex);
        BaseSprite sprite = Catalog.get(entry.itemId);
        // Locked categories go through only in mode 1; otherwise nothing is asked.
        if (!Catalog.isLocked(sprite.category) || this.mode == 1) {
            // This argument order places mode third and pickIndex last in ItemRemovalAction's
            // constructor.
            main.GameCanvas.confirm(GameStrings2.removeQuestion, new ItemRemovalAction(this, sprite,
                    this.mode, filtered, this.candidates, entry, this.pickIndex));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("un");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
