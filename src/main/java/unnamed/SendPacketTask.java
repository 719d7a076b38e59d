/*
 * Sends one game-manager action for a menu entry built by BatchLoadTask, with its session id,
 * opcode, the batch client's target and payload[index].
 */
package unnamed;

import calrarel.CalraRel;

public final class SendPacketTask
    implements Action {

    static {
        CalraRel.classLoaded("qs");
    }

    private BatchLoadTask batch;

    private final int sessionId;
    private final byte opcode;
    private final byte[] payload;
    private final int index;

    SendPacketTask(BatchLoadTask batch, int sessionId, byte opcode, byte[] payload, int index) {
        this.batch = batch;
        this.sessionId = sessionId;
        this.opcode = opcode;
        this.payload = payload;
        this.index = index;
    }

    public final void execute() {
        // The target id is read when the entry is chosen, not when the menu was built, so a later
        // change on the client is picked up.
        GameManager.getInstance().sendAction(this.sessionId, this.opcode, this.batch.client.targetId, this.payload[this.index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
