/*
 * Shop list row: MenuItem2 holds its label and action, and paint draws only the good's icon
 * through Catalog.draw with anchor 3.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A row of the shop's list: a good, with its icon.
 */
public final class ListEntry extends MenuItem2 {

    private final ItemInfo item;

    static {
        CalraRel.classLoaded("ListEntry");
    }

    public ListEntry(String label, Action action, ItemInfo item) {
        super(label, action);
        this.item = item;
    }

    public void paint(Graphics g, int x, int y) {
        // x and y are passed as given, whereas ItemInfoMenuItem adds half a cell to each.
        Catalog.draw(g, item.iconId, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ListEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
