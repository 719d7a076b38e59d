package unnamed;

import calrarel.CalraRel;

/**
 * One entry of the auto key schedule: the key to press and how often, in milliseconds.
 */
public final class ScheduleEntry {

    public final int key;
    public final long interval;

    static {
        CalraRel.classLoaded("ScheduleEntry");
    }

    public ScheduleEntry(int key, long interval) {
        this.key = key;
        this.interval = interval;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ScheduleEntry");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
