/*
 * Menu entry that draws the item definition for its PlayerEntry's slotId from SpriteTable at the
 * given point, while the label and action are passed to MenuItem2.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class IconMenuEntry extends MenuItem2 {
    private final PlayerEntry item;

    static {
        CalraRel.classLoaded("bqa");
    }

    public IconMenuEntry(String label, Action action, PlayerEntry item) {
        super(label, action);
        this.item = item;
    }

    public final void paint(Graphics graphics, int x, int y) {
        SpriteTable.getItemDef(this.item.slotId).draw(graphics, 7, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqa");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
