/*
 * Holds a channel, a message id and a text. execute asks for confirmation of that text through
 * GameCanvas.confirm and passes a SendMessageConfirm that wraps this object.
 */
package unnamed;

import calrarel.CalraRel;

public final class SendMessageAction implements Action {
    short messageId;
    private String text;
    byte channel;

    static {
        CalraRel.classLoaded("bpt");
    }

    public SendMessageAction(byte channel, short messageId, String text) {
        this.channel = channel;
        this.messageId = messageId;
        this.text = text;
    }

    public final void execute() {
        main.GameCanvas.confirm(this.text, new SendMessageConfirm(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
