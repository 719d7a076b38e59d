package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class EntryDetailItem extends MenuItem2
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
    public final void paint(final Graphics graphics, final int n, final int n2) {
        SpriteSheet.entries[this.index].draw(graphics, 7, n + Dialog.cellSize / 2, n2 + Dialog.cellSize / 2, 3);
    }
    
    @Override
    public final void execute() {
        if (this.index == Dialog.selectedIndex && Dialog.infoVisible) {
            Dialog.clearLines();
            Dialog.addLine(new StringBuffer().append(SpriteSheet.entries[this.index].name).append("(").append(SpriteSheet.entries[this.index].amount).append(GameStrings2.unitSuffix).append(")").toString());
            Dialog.addLine(new StringBuffer().append(GameStrings2.costLabel).append(main.GameCanvas.formatCost(SpriteSheet.entries[this.index].cost[0], SpriteSheet.entries[this.index].cost[1], false)).toString());
            Dialog.addLine(new StringBuffer().append(GameStrings2.fieldLabels[2]).append(": ").append(SpriteSheet.entries[this.index].fieldValue).toString());
            if (SpriteSheet.entries[this.index].hasCell) {
                final Cell cell = FarmPanel.findCell(SpriteSheet.entries[this.index].cellId);
                Dialog.addLine(new StringBuffer().append(GameStrings2.cellLabel).append(": ").append(cell.name).toString());
            }
            Dialog.addLine(new StringBuffer().append(GameStrings2.valueLabel).append(": ").append(main.GameCanvas.formatValue(SpriteSheet.entries[this.index].value)).toString());
            Dialog.addLine(SaveManager.getStatusLine());
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
