/*
 * Sends one action to the game manager made of a fixed code and flag, the target id of the
 * loader's client, and one byte picked from the payload by index. ItemListLoader builds one per
 * menu label, so index i sends payload[i]; an index past the payload's end throws.
 */
package unnamed;

import calrarel.CalraRel;

public final class DataSendTask implements Action {

    private ItemListLoader owner;
    private final int code;
    private final byte flag;
    private final byte[] payload;
    private final int index;

    DataSendTask(ItemListLoader owner, int code, byte flag, byte[] payload, int index) {
        this.owner = owner;
        this.code = code;
        this.flag = flag;
        this.payload = payload;
        this.index = index;
    }

    public final void execute() {
        GameManager.getInstance().sendAction(code, flag, owner.owner.targetId, payload[index]);
    }

    static {
        CalraRel.classLoaded("bjk");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjk");
    }
    public static void staticSuperCleaningRoutine() { }
}
