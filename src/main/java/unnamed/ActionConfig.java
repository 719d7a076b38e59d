package unnamed;

import calrarel.CalraRel;

/**
 * How an item of the bag is used: mode 1 uses it on the farm shown, any other mode on the player.
 */
public final class ActionConfig {

    public int mode;

    static {
        CalraRel.classLoaded("ActionConfig");
    }

    public ActionConfig(int mode) {
        this.mode = mode;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ActionConfig");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
