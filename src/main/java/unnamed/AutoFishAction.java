package unnamed;

import calrarel.CalraRel;

/**
 * Turns auto fishing on or off: while it is on, the bot's loop (BotEngine2.run) casts on the
 * fishing maps at the digging's wait, and the server's "no fish left" notice is not shown.
 */
public final class AutoFishAction implements Action {

    public static boolean running;

    private final boolean on;

    static {
        CalraRel.classLoaded("AutoFishAction");
    }

    public AutoFishAction(boolean on) {
        this.on = on;
    }

    public void execute() {
        running = on;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AutoFishAction");
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
