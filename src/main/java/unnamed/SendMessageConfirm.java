package unnamed;

import calrarel.CalraRel;

/**
 * The yes of a server script's question: the script's channel and message go back as the answer.
 */
public final class SendMessageConfirm implements Action {

    private final int channel;
    private final int messageId;

    static {
        CalraRel.classLoaded("SendMessageConfirm");
    }

    public SendMessageConfirm(SendMessageAction action) {
        this.channel = action.channel;
        this.messageId = action.messageId;
    }

    public SendMessageConfirm(MessageAction action) {
        this.channel = action.channel;
        this.messageId = action.messageId;
    }

    public final void execute() {
        GameManager.getInstance().answerScript(this.channel, this.messageId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SendMessageConfirm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
