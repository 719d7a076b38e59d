package unnamed;

import calrarel.CalraRel;

public final class MessageAction implements Action {
    byte channel;
    short messageId;
    private String message;

    static {
        CalraRel.classLoaded("xb");
    }

    public MessageAction(byte channel, short messageId, String message) {
        this.channel = channel;
        this.messageId = messageId;
        this.message = message;
    }

    /**
     * The confirm callback receives this action itself, so its channel and messageId travel with it.
     */
    @Override
    public void execute() {
        // Display a message dialog that runs a ScriptAction for this message
        main.GameCanvas.confirm(this.message, new SendMessageConfirm(this));
    }

    public static void staticSuperCleaningRoutine() {}

    public static void staticClinitSuperClone() { CalraRel.classLoaded("xb"); }
}
