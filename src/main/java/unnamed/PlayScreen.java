package unnamed;

import calrarel.CalraRel;

/**
 * The screen whose items the player uses and removes.
 */
public final class PlayScreen extends BaseScreen {

    private static PlayScreen instance;
    /** The screen, and whether it fills the screen or shows over another, drawn at scale 1. */
    public static PlayScreen screen;
    public static boolean fullScreenMode;
    public static boolean overlayMode;

    static {
        CalraRel.classLoaded("PlayScreen");
    }

    public static PlayScreen getInstance() {
        if (instance == null) {
            instance = new PlayScreen();
            screen = instance;
        }
        return instance;
    }

    /**
     * Draws the items again, after one was removed.
     */
    public void refreshItems() {
        main.GameCanvas.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlayScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        screen = null;
        fullScreenMode = false;
        overlayMode = false;
    }
}
