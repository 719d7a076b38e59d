package unnamed;

import calrarel.CalraRel;

/**
 * Quits the game at the time the auto diamond settings set; 0 sets no time.
 */
public final class ExitTimer {

    public static long deadline;

    static {
        CalraRel.classLoaded("ExitTimer");
    }

    /**
     * Quits once the time has come; the game's loop asks each frame.
     */
    public static void check() {
        if (deadline != 0 && System.currentTimeMillis() >= deadline) {
            deadline = 0;
            main.GameMidlet.instance.destroyApp(true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExitTimer");
    }

    public static void staticSuperCleaningRoutine() {
        deadline = 0;
    }
}
