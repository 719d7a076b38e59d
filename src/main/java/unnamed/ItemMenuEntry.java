package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemMenuEntry extends MenuItem2 {
    private PlayerEntry item;
    private final int itemIndex;

    static {
        CalraRel.classLoaded("bps");
    }

    /**
     * Type 13 is passed on to MenuItem2. The PlayerEntry is looked up once here, and the entry
     * keeps that reference.
     */
    ItemMenuEntry(String label, int value, int itemIndex) {
        super(label, 13, value);
        this.itemIndex = itemIndex;
        this.item = (PlayerEntry) FarmPanel.inventory.elementAt(itemIndex);
    }

    public final void paint(Graphics graphics, int x, int y) {
        FarmPanel.getFrame(this.item.slotId).drawFrame(graphics, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2);
    }

    public final void onSelect() {
        // Acts only while the dialog is visible and its selection, offset past the entries, points
        // at this item.
        if (Dialog.infoVisible && this.itemIndex == Dialog.selectedIndex - FarmPanel.getExtraSlots().size()) {
            Dialog.clearLines();
            Dialog.addLine(FarmPanel.getFrame(this.item.slotId).label);
            SpriteFrame spriteFrame = FarmPanel.getFrame(this.item.slotId);
            int score = this.item.score;
            // FarmItemDef types 4 and 1 subtract the size of groups[1] or groups[0]. A score of 10
            // with 3 in the group shows 7.
            if (spriteFrame.animationType == 4) {
                score -= FarmPanel.usedItems[1].size();
            } else if (spriteFrame.animationType == 1) {
                score -= FarmPanel.usedItems[0].size();
            }

            Dialog.addLine(GameStrings2.countPrefix + score);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bps");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
