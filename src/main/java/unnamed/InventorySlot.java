/*
 * A menu entry for one inventory slot. It caches the PlayerEntry at that index of
 * FarmPanel.inventory, paints its frame, and on select fills the dialog with the item's label and
 * its remaining count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class InventorySlot extends MenuItem2 {
    private PlayerEntry item;
    private final int slot;

    static {
        CalraRel.classLoaded("xa");
    }

    InventorySlot(String s, int i, int j) {
        super(s, 13, i);
        this.slot = j;
        // Only the entry object is kept, so replacing the element at this index later is not seen
        // by this slot.
        this.item = (PlayerEntry) FarmPanel.inventory.elementAt(j);
    }

    public void paint(Graphics g, int x, int y) {
        // Draw the item sprite offset by half an icon size
        FarmPanel.getFrame(this.item.slotId).drawFrame(g, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2);
    }

    public void onSelect() {
        // While the dialog shows this slot, list the item's name and the count not in use
        if (Dialog.infoVisible && this.slot == Dialog.selectedIndex
                                       - FarmPanel.getExtraSlots().size()) {
            Dialog.clearLines();
            Dialog.addLine(FarmPanel.getFrame(this.item.slotId).label);
            SpriteFrame cell = FarmPanel.getFrame(this.item.slotId);
            int amount = this.item.score;
            // Animation type 4 subtracts the second used-items list and type 1 the first; for
            // example, a score of 5 with 2 used shows 3. Other types show the full score.
            if (cell.animationType == 4) {
                amount -= FarmPanel.usedItems[1].size();
            } else if (cell.animationType == 1) {
                amount -= FarmPanel.usedItems[0].size();
            }
            Dialog.addLine(GameStrings2.countPrefix + amount);
        }
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xa"); }
}
