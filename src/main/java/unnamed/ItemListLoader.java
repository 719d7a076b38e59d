/*
 * Builds a menu list and passes it to the menu screen with 0. When the client is not restricted
 * and name equals the globally selected name, an extra option with value 50 leads the list. After
 * it comes one item per label, each wrapping a DataSendTask that shares this loader's mode, kind
 * and data.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ItemListLoader implements Action {

    final GameClient owner;
    private final String name;
    private final String[] labels;
    private final int mode;
    private final byte kind;
    private final byte[] data;

    ItemListLoader(GameClient owner, String name, String[] labels, int mode, byte kind, byte[] data) {
        this.owner = owner;
        this.name = name;
        this.labels = labels;
        this.mode = mode;
        this.kind = kind;
        this.data = data;
    }

    public final void execute() {
        Vector vector = new Vector();
        if (!GameClient.isRestricted(owner) && name.equals(GameClient.selectedName)) {
            vector.addElement(new MenuItem2(GameStrings2.specialOptionLabel, 50));
        }
        for (int i = 0; i < labels.length; i++) {
            // Index i ties label i to data[i], so data needs at least as many bytes as there are
            // labels.
            vector.addElement(new MenuItem2(labels[i], new DataSendTask(this, mode, kind, data, i)));
        }
        MenuScreen.getInstance().show(vector, 0);
    }

    static {
        CalraRel.classLoaded("bjg");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjg");
    }
    public static void staticSuperCleaningRoutine() { }
}
