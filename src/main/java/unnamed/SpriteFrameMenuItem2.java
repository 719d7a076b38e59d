/*
 * Menu item that draws a SpriteFrame in its Dialog cell. When it is the selected row, it fills the
 * Dialog's info lines with the frame's label and a cost line formatted from offsetY and
 * frameIndex.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrameMenuItem2 extends MenuItem2
{
    private final SpriteFrame content;
    private final int index;
    
    static {
        CalraRel.classLoaded("rt");
    }
    
    public SpriteFrameMenuItem2(final String s, final Action task, final SpriteFrame cell, final int index) {
        super(s, task);
        this.content = cell;
        this.index = index;
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        // Both coordinates move by half of Dialog.cellSize: with a cell size of 40, a call at 10,
        // 20 draws at 30, 40.
        this.content.drawFrame(graphics, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2);
    }
    
    @Override
    public final void onSelect() {
        // Runs only for the selected row, and infoVisible is not checked.
        if (this.index == Dialog.selectedIndex) {
            Dialog.clearLines();
            Dialog.addLine(this.content.label);
            Dialog.addLine(new StringBuffer().append(GameStrings2.costLabel).append(main.GameCanvas.formatCost(this.content.offsetY, this.content.frameIndex, false)).toString());
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rt");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
