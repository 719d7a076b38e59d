package unnamed;

import calrarel.CalraRel;

/**
 * Whether the player plays on at the table; the auto loop clears it before it leaves the table
 * and sets it once seated again. Known only by that use.
 */
public final class RunFlag {

    public static boolean running;

    static {
        CalraRel.classLoaded("RunFlag");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RunFlag");
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
