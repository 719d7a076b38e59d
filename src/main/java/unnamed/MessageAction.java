package unnamed;

import calrarel.CalraRel;

public final class MessageAction implements Action {
    byte mode;
    short code;
    private String message;

    static {
        CalraRel.classLoaded("xb");
    }

    public MessageAction(byte mode, short code, String message) {
        this.mode = mode;
        this.code = code;
        this.message = message;
    }

    /**
     * The confirm callback receives this action itself, so its mode and code travel with it.
     */
    @Override
    public void execute() {
        // Display a message dialog that runs a ScriptAction for this message
        main.GameCanvas.confirm(this.message, new SendMessageConfirm(this));
    }

    public static void staticSuperCleaningRoutine() {}

    public static void staticClinitSuperClone() { CalraRel.classLoaded("xb"); }
}
