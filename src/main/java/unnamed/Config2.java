package unnamed;

import calrarel.CalraRel;

/**
 * The auto settings' state: whether the scheduler runs and may run, and its delay in seconds.
 */
public final class Config2 {

    public static boolean schedulerOn;
    public static boolean enabled;
    public static int ratePercent;

    static {
        CalraRel.classLoaded("Config2");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Config2");
    }

    public static void staticSuperCleaningRoutine() {
        schedulerOn = false;
        enabled = false;
        ratePercent = 0;
    }
}
