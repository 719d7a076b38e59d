/*
 * A menu item for one item record: paint draws the item's icon centred in a dialog cell. When the
 * item is selected and the info view is visible, onSelect replaces the dialog lines with the name
 * and amount, the cost, the description and the gameplay status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class DetailInfoButton extends MenuItem2
{
    private final ItemInfo info;
    private final int index;
    
    static {
        CalraRel.classLoaded("rp");
    }
    
    public DetailInfoButton(final String s, final Action task, final ItemInfo info, final int index) {
        super(s, task);
        this.info = info;
        this.index = index;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        Catalog.draw(graphics, this.info.iconId, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
    }
    
    @Override
    public final void onSelect() {
        // These buttons come after the SpriteTable entries in the dialog, so selectedIndex is
        // offset by entries.length; with 10 entries, for example, button index 2 matches
        // selectedIndex 12. The lines change only while infoVisible is set.
        if (this.index == Dialog.selectedIndex - SpriteTable.entries.length && Dialog.infoVisible) {
            Dialog.clearLines();
            // The first line is built as name(amount plus the unit suffix).
            Dialog.addLine(new StringBuffer().append(this.info.name).append("(").append(this.info.amount).append(GameStrings2.unitSuffix).append(")").toString());
            Dialog.addLine(new StringBuffer().append(GameStrings2.costLabel).append(main.GameCanvas.formatCost(this.info.cost[0], this.info.cost[1], false)).toString());
            Dialog.addLine(this.info.description);
            Dialog.addLine(GameplayScreen.getStatusLine());
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rp");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
