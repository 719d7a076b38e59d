/*
 * A menu entry for a team slot's item. It draws the item sprite with a condition bar that shrinks
 * as target.damage rises. When the dialog info is visible and this is the selected entry, it fills
 * the info lines with the condition percentage, the name with a grade prefix, the note, and a
 * requirement or level line. index ties the entry to Dialog.selectedIndex, and slot picks which
 * last line appears.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ProgressItem extends MenuItem2 {

    private final TeamSlot target;
    private final int index;
    private final int slot;

    static {
        CalraRel.classLoaded("bhn");
    }

    ProgressItem(final String label, final Action action, final TeamSlot target, final int index, final int slot) {
        super(label, action);
        this.target = target;
        this.index = index;
        this.slot = slot;
    }

    public final void paint(Graphics g, int x, int y) {
        Catalog.get(this.target.itemId).draw(g, Dialog.cellSize / 2 + x, Dialog.cellSize / 2 + y, 3);
        // This draws the full-width background bar, cellSize - 5 wide, with colour 1.
        SlotBar.fillRectColor(x + 3, y + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5, 2 * BaseScreen.scale, 1, g);
        // The remaining width is (cellSize - 5) minus damage * (cellSize - 5) / 100. For example,
        // cellSize 30 and damage 40 give 25 - 10 = 15.
        SlotBar.fillRectColor(x + 3, y + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5 - this.target.damage * (Dialog.cellSize - 5) / 100, 2 * BaseScreen.scale, 11907085, g);
    }

    public final void onSelect() {
        // The info lines are rewritten only while the info area is visible and this entry is the
        // selected one.
        if (Dialog.infoVisible && this.index == Dialog.selectedIndex) {
            String s = "";
            final BaseSprite itemTemplate = Catalog.get(this.target.itemId);
            Dialog.clearLines();
            // Condition shows the remaining share, so damage 40 prints 60%.
            Dialog.addLine(GameStrings2.progressLabel + (100 - this.target.damage) + "%");
            // Category 20 gets the high prefix and category 10 the low prefix. Any other category
            // gets no prefix.
            if (itemTemplate.category == 20) {
                s = GameStrings2.highPrefix;
            } else if (itemTemplate.category == 10) {
                s = GameStrings2.lowPrefix;
            }
            Dialog.addLine(s + Catalog.nameOf(itemTemplate));
            // The note line is skipped when the note is null or empty.
            if (this.target.note != null && !this.target.note.equals("")) {
                Dialog.addLine(this.target.note);
            }
            // Slot 0 shows the requirement. Other slots show a level, except when imageId is -2.
            if (this.slot == 0) {
                Dialog.addLine(GameStrings2.infoLabels[2] + ": " + Catalog.describe(itemTemplate));
            } else if (itemTemplate.imageId != -2) {
                // A non-negative imageId takes the level from the base item, and other values use
                // this item. Both casts require a WearableItem.
                final byte level = (itemTemplate.imageId >= 0) ? ((WearableItem) Catalog.get(itemTemplate.imageId)).level : ((WearableItem) itemTemplate).level;
                Dialog.addLine(GameStrings2.infoLabels[2] + ": " + level);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
