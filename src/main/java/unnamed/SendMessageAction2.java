package unnamed;

import calrarel.CalraRel;

/**
 * Sends the message through the chat only when the task executes, not when it is built.
 */
public final class SendMessageAction2 implements Action {
    private final String message;

    static {
        CalraRel.classLoaded("um");
    }

    SendMessageAction2(String message) {
        this.message = message;
    }

    public final void execute() {
        ActionDispatcher.getInstance().send(this.message);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("um");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
