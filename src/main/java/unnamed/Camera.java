package unnamed;

import calrarel.CalraRel;

/**
 * The view onto the map: the map position shown at the screen's top left corner.
 */
public final class Camera {

    /** Whether the view follows the point it was last moved to, as the tutorial's markers ask. */
    public static boolean following;

    private static Camera instance;

    public int x;
    public int y;

    static {
        CalraRel.classLoaded("Camera");
    }

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    public void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Camera");
    }

    public static void staticSuperCleaningRoutine() {
        following = false;
        instance = null;
    }
}
