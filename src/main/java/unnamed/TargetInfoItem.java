/*
 * Menu cell for a catalog sprite. paint draws the sprite at the cell centre. When this cell's
 * index is the dialog's selected one, onSelect selects the sprite in GameplayScreen and replaces
 * the dialog lines with four new ones: the sprite's name, cost and description, and the player's
 * name.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

import calrarel.CalraRel;

public final class TargetInfoItem extends MenuItem2 {

    private final BaseSprite target;
    private final byte index;

    static {
        CalraRel.classLoaded("oq");
    }

    TargetInfoItem(final GameplayScreen owner, final String s, final Action callback, final BaseSprite target, final byte index) {
        super(s, callback);
        this.target = target;
        this.index = index;
    }

    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        this.target.draw(graphics, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
    }

    @Override
    public final void onSelect() {
        // Other cells ignore onSelect, so only the highlighted one rewrites the lines.
        if (this.index == Dialog.selectedIndex) {
            GameplayScreen.select(this.target);
            Dialog.clearLines();
            Dialog.addLine(String.valueOf(Catalog.nameOf(this.target)));
            // Reads cost[0] and cost[1] and passes them to formatCost with false, so the cost
            // array needs at least two entries.
            Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.costLabel)).append(GameCanvas.formatCost(this.target.cost[0], this.target.cost[1], false)).toString());
            Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.descriptionLabel)).append(Catalog.describe(this.target)).toString());
            Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.infoLabels[0])).append(main.GameCanvas.player.name).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("oq");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
