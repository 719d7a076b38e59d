/*
 * Turns the shop's goods into menu rows, each labelled with the good's name and its detail in
 * brackets and running an item selection for that good. If there are any rows, they are shown
 * through ShopScreen.show; with no goods, a notice sub menu opens instead.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ShopListAction implements Action {
    static {
        CalraRel.classLoaded("ok");
    }

    @Override
    public final void execute() {
        final Vector<ListEntry> vector = new Vector<ListEntry>();
        final Vector items;
        final int size = (items = ShopScreen.getItems()).size();
        for (int i = 0; i < size; ++i) {
            final ItemInfo item = (ItemInfo) items.elementAt(i);
            // A good named Seed with detail x5 reads Seed(x5).
            vector.addElement(
                   new ListEntry(new StringBuffer().append(item.name).append("(").append(item.detail).append(")").toString(),
                          new ItemSelectAction(item),
                          item));
        }
        // ShopScreen.show appends a back row, so an empty list would hold only that row.
        if (vector.size() > 0) {
            ShopScreen.show(vector);
        }
        else {
            MenuBuilder.openSubMenu(Strings.dialogTitles[2], Strings.dialogMessages[0], new DefaultAction());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ok");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
