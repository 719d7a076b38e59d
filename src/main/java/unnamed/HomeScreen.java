package unnamed;

import calrarel.CalraRel;

/**
 * The game's home screen, where the start-up splash leaves the controller stopped.
 */
public final class HomeScreen extends BaseScreen {

    private static HomeScreen instance;

    static {
        CalraRel.classLoaded("Mode2");
    }

    public static HomeScreen getInstance() {
        if (instance == null) {
            instance = new HomeScreen();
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
