/*
 * Each instance carries an on or off value and, when executed, copies it into the static flag that
 * all instances share.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Turns the auto mode on or off.
 */
public final class AutoModeTask implements Action {

    public static boolean running;

    private final boolean enable;

    static {
        CalraRel.classLoaded("AutoModeTask");
    }

    public AutoModeTask(boolean enable) {
        this.enable = enable;
    }

    public void execute() {
        running = enable;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AutoModeTask");
    }

    /**
     * Resets that shared flag to off.
     */
    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
