package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatusItem extends MenuItem2
{
    private final Cell content;
    private final int index;
    
    static {
        CalraRel.classLoaded("rt");
    }
    
    public StatusItem(final String s, final Action task, final Cell cell, final int index) {
        super(s, task);
        this.content = cell;
        this.index = index;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int n, final int n2) {
        this.content.draw(graphics, n + Dialog.cellSize / 2, n2 + Dialog.cellSize / 2);
    }
    
    @Override
    public final void execute() {
        if (this.index == Dialog.selectedIndex) {
            Dialog.clearLines();
            Dialog.addLine(this.content.name);
            Dialog.addLine(new StringBuffer().append(GameStrings2.costLabel).append(main.GameCanvas.formatCost(this.content.firstCost, this.content.secondCost, false)).toString());
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rt");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
