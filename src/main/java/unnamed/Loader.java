package unnamed;

import calrarel.CalraRel;

/**
 * Loads the area the player enters.
 */
public final class Loader {

    /** The load status: 0 until an area has been loaded. */
    public static int state;

    static {
        CalraRel.classLoaded("Loader");
    }

    public Loader(boolean first, int area) {
    }

    /**
     * Known only by the start-up task's call; the code implies nothing that it loads.
     */
    public void load() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Loader");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
    }
}
