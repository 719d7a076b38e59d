package unnamed;

import calrarel.CalraRel;

/**
 * The state of the world map the player is on.
 */
public final class ResourceLoader {

    /** The player's position when the start screen was entered. */
    public static int savedX;
    public static int savedY;

    static {
        CalraRel.classLoaded("ResourceLoader");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResourceLoader");
    }

    public static void staticSuperCleaningRoutine() {
        savedX = 0;
        savedY = 0;
    }
}
