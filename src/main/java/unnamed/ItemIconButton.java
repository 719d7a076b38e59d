/*
 * Menu item that draws an item's icon in a dialog cell and, when it is the highlighted entry and
 * the dialog's info panel is shown, fills the dialog's lines with the item's name and amount, its
 * cost, its description and a status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemIconButton extends MenuItem2 {

    private final ItemInfo item;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("blb");
    }

    ItemIconButton(String label, int actionId, ItemInfo item, int slotIndex) {
        super(label, 8, actionId);
        this.item = item;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void paint(Graphics g, int cx, int cy) {
        // Adds half a cell to each coordinate so the icon is placed at the middle of the cell
        // whose top-left corner is (cx, cy).
        Catalog.draw(g, item.iconId, cx + Dialog.cellSize / 2, cy + Dialog.cellSize / 2, 3);
    }

    @Override
    public final void onSelect() {
        // Dialog.selectedIndex counts the SpriteTable entries first, so subtracting their count
        // gives the item slot; e.g. with 5 table entries and selectedIndex 7, only the button with
        // slotIndex 2 fills the lines.
        if (slotIndex == Dialog.selectedIndex - SpriteTable.entries.length) {
            if (Dialog.infoVisible) {
                Dialog.clearLines();
                Dialog.addLine(item.name + "(" + item.amount + GameStrings2.unitSuffix + ")");
                Dialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(item.cost[0], item.cost[1], false));
                Dialog.addLine(item.description);
                Dialog.addLine(GameplayScreen.getStatusLine());
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blb");
    }

    public static void staticSuperCleaningRoutine() {}
}
