/*
 * A menu item that holds an action and a PlayerEntry, and paints the item definition that
 * SpriteTable returns for the entry's slotId at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemIconButton2 extends MenuItem2 {
    private final PlayerEntry item;

    static {
        CalraRel.classLoaded("xi");
    }

    public ItemIconButton2(String s, Action action, PlayerEntry item) {
        super(s, action);
        this.item = item;
    }

    public void paint(Graphics g, int x, int y) {
        // Draw the item sprite from the corresponding sprite sheet
        SpriteTable.getItemDef(this.item.slotId).draw(g, 7, x, y, 3);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xi"); }
}
