package unnamed;

import calrarel.CalraRel;

final class SendAction implements MenuAction {

    private final byte value;

    static {
        CalraRel.classLoaded("tg");
    }

    SendAction(byte value) {
        this.value = value;
    }

    public final void perform() {
        ActionSender.getInstance().send(FarmPanel.farmTarget, this.value);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tg");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
