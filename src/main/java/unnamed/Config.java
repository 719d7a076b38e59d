package unnamed;

import calrarel.CalraRel;

/**
 * The two numbers the form waptai9xaQ keeps, and the server id that waptai1shack2 sends with.
 */
public final class Config {

    public static int sl;
    public static int qn;
    public static int serverId;

    static {
        CalraRel.classLoaded("Config");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Config");
    }

    public static void staticSuperCleaningRoutine() {
        sl = 0;
        qn = 0;
        serverId = 0;
    }
}
