/*
 * A menu entry that draws an item sprite centred in a dialog cell. When it is the selected entry,
 * it selects that item on the gameplay screen and rewrites the dialog's info lines with the item's
 * name, cost, description and the player's name.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemDetailEntry extends MenuItem2 {

    private final BaseSprite item;
    private final byte actionType;

    static {
        CalraRel.classLoaded("bhj");
    }

    ItemDetailEntry(final GameplayScreen owner, final String label, final Action action, final BaseSprite item, final byte actionType) {
        super(label, action);
        this.item = item;
        this.actionType = actionType;
    }

    public final void paint(Graphics g, int x, int y) {
        // Half of cellSize is added to x and y to reach the cell centre.
        this.item.draw(g, Dialog.cellSize / 2 + x, Dialog.cellSize / 2 + y, 3);
    }

    public final void onSelect() {
        // actionType holds this entry's position, so only the entry matching Dialog.selectedIndex
        // fills the info lines. Every other entry ignores the call.
        if (this.actionType == Dialog.selectedIndex) {
            final String ss = "";
            GameplayScreen.select(this.item);
            // The lines are cleared first, so the four new lines replace the previous item's text
            // instead of adding to it.
            Dialog.clearLines();
            String s;
            Dialog.addLine(ss + Catalog.nameOf(this.item));
            s = GameStrings2.costLabel;
            Dialog.addLine(s + main.GameCanvas.formatCost(this.item.cost[0], this.item.cost[1], false));
            s = GameStrings2.descriptionLabel;
            Dialog.addLine(s + Catalog.describe(this.item));
            s = GameStrings2.infoLabels[0];
            Dialog.addLine(s + main.GameCanvas.player.name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
