/*
 * Shows a menu for one named target: an optional special entry first, then one entry per string in
 * entries, each bound to a SendPacketTask that carries this task's group, kind, data and the
 * entry's position.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BatchLoadTask
    implements Action {

    static {
        CalraRel.classLoaded("qo");
    }

    final GameClient client;

    private final String name;
    private final String[] entries;
    private final int group;
    private final byte kind;
    private final byte[] data;

    BatchLoadTask(GameClient client, String name, String[] entries, int group, byte kind, byte[] data) {
        this.client = client;

        this.name = name;
        this.entries = entries;
        this.group = group;
        this.kind = kind;
        this.data = data;
    }

    public final void execute() {
        Vector items = new Vector();

        // The special entry, code 50, is added only for an unrestricted client whose selected name
        // matches this task's name.
        if (!GameClient.isRestricted(this.client) && this.name.equals(GameClient.selectedName)) {
            items.addElement(new MenuItem2(GameStrings2.specialOptionLabel, 50));
        }

        for(int i = 0; i < this.entries.length; ++i) {
            // Choosing entry i sends data[i], so data needs at least entries.length bytes.
            items.addElement(new MenuItem2(this.entries[i], new SendPacketTask(this, this.group, this.kind, this.data, i)));
        }

        MenuScreen.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
