package unnamed;

import calrarel.CalraRel;

/**
 * The game's home screen, where the start-up splash leaves the controller stopped.
 */
public final class Mode2 extends BaseScreen {

    private static Mode2 instance;

    static {
        CalraRel.classLoaded("Mode2");
    }

    public static Mode2 getInstance() {
        if (instance == null) {
            instance = new Mode2();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Mode2");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
