/*
 * Sends the byte fixed at construction to the FarmSender singleton, targeting whatever
 * FarmPanel.farmTarget holds when execute runs, not when the action was built.
 */
package unnamed;

import calrarel.CalraRel;

public final class SendAction implements Action {

    private final byte value;

    static {
        CalraRel.classLoaded("tg");
    }

    SendAction(byte value) {
        this.value = value;
    }

    public final void execute() {
        FarmSender.getInstance().send(FarmPanel.farmTarget, this.value);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tg");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
