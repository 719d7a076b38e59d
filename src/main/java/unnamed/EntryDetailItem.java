/*
 * A menu item tied by index to one SpriteTable entry. paint draws that entry centred in a dialog
 * cell. When this entry is the dialog's selected index and the info view is visible, onSelect
 * rebuilds the dialog lines: name with amount, cost, a labelled field value, an optional cell
 * label, the formatted value and the gameplay status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class EntryDetailItem extends MenuItem2
{
    private final int index;
    
    static {
        CalraRel.classLoaded("rz");
    }
    
    public EntryDetailItem(final String s, final Action task, final int index) {
        super(s, task);
        this.index = index;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        SpriteTable.entries[this.index].draw(graphics, 7, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
    }
    
    @Override
    public final void onSelect() {
        // Entries fill the first dialog positions, so the index is compared with selectedIndex
        // directly, with no offset.
        if (this.index == Dialog.selectedIndex && Dialog.infoVisible) {
            Dialog.clearLines();
            Dialog.addLine(new StringBuffer().append(SpriteTable.entries[this.index].name).append("(").append(SpriteTable.entries[this.index].amount).append(GameStrings2.unitSuffix).append(")").toString());
            Dialog.addLine(new StringBuffer().append(GameStrings2.costLabel).append(main.GameCanvas.formatCost(SpriteTable.entries[this.index].cost[0], SpriteTable.entries[this.index].cost[1], false)).toString());
            Dialog.addLine(new StringBuffer().append(GameStrings2.infoLabels[2]).append(": ").append(SpriteTable.entries[this.index].fieldValue).toString());
            // The cell line, and its FarmPanel.getFrame lookup, appear only for entries whose
            // hasCell is set.
            if (SpriteTable.entries[this.index].hasCell) {
                final SpriteFrame cell = FarmPanel.getFrame(SpriteTable.entries[this.index].cellId);
                Dialog.addLine(new StringBuffer().append(GameStrings2.cellLabel).append(": ").append(cell.label).toString());
            }
            Dialog.addLine(new StringBuffer().append(GameStrings2.valueLabel).append(": ").append(main.GameCanvas.formatValue(SpriteTable.entries[this.index].value)).toString());
            Dialog.addLine(GameplayScreen.getStatusLine());
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
