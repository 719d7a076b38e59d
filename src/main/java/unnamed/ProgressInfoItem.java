/*
 * Menu cell for an item, showing its icon and a bar that shrinks with damage. When this is the
 * selected cell and the dialog's info panel is visible, onSelect fills the dialog lines. These
 * lines are the remaining percentage, the name with a prefix for categories 20 and 10, and any
 * note. Last comes either a description for slot 0 or a level read from a WearableItem.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ProgressInfoItem extends MenuItem2 {
    private final TeamSlot item;
    private final int index;
    private final int slot;
    
    static {
        CalraRel.classLoaded("ov");
    }
    
    ProgressInfoItem(final String label, final Action callback, final TeamSlot item, final int index, final int slot) {
        super(label, callback);
        this.item = item;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        Catalog.get(this.item.itemId).draw(graphics, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
        // Background bar in colour 1, cell width minus 5 wide, 2 scale units tall, 3 scale units
        // above the bottom edge.
        SlotBar.fillRectColor(x + 3, y + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5, 2 * BaseScreen.scale, 1, graphics);
        // The filled width drops with damage: with cellSize 45 the bar is 40 wide, and damage 25
        // leaves 40 - 25 * 40 / 100 = 30.
        SlotBar.fillRectColor(x + 3, y + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5 - this.item.damage * (Dialog.cellSize - 5) / 100, 2 * BaseScreen.scale, 11907085, graphics);
    }

    @Override
    public final void onSelect() {
        // Only the highlighted cell writes the info lines, so onSelect on other cells changes
        // nothing.
        if (!Dialog.infoVisible || this.index != Dialog.selectedIndex) {
            return;
        }
        final BaseSprite sprite = Catalog.get(this.item.itemId);
        Dialog.clearLines();
        // The percentage is 100 minus damage, so damage 25 shows 75%.
        Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.progressLabel)).append(100 - this.item.damage).append("%").toString());
        String prefix = "";
        if (sprite.category == 20) {
            prefix = GameStrings2.highPrefix;
        }
        else if (sprite.category == 10) {
            prefix = GameStrings2.lowPrefix;
        }
        Dialog.addLine(new StringBuffer(String.valueOf(prefix)).append(Catalog.nameOf(sprite)).toString());
        // Empty or null notes add no line.
        if (this.item.note != null && !this.item.note.equals("")) {
            Dialog.addLine(this.item.note);
        }
        // Slot 0 shows a description under infoLabels[2]; other slots show a level under the same
        // label.
        if (this.slot == 0) {
            Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.infoLabels[2])).append(": ").append(Catalog.describe(sprite)).toString());
            return;
        }
        // imageId -2 adds no level line. A non-negative imageId reads the level of that other
        // catalog entry, and any other negative value reads the sprite's own level. Both paths
        // cast to WearableItem.
        if (sprite.imageId == -2) {
            return;
        }
        byte value;
        if (sprite.imageId >= 0) {
            value = ((WearableItem)Catalog.get(sprite.imageId)).level;
        }
        else {
            value = ((WearableItem)sprite).level;
        }
        Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.infoLabels[2])).append(": ").append(value).toString());
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ov");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
