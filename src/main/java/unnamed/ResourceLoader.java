package unnamed;

import calrarel.CalraRel;

/**
 * The state of the world map the player is on.
 */
public final class ResourceLoader {

    /** The state the server has put the game in, and the area state. */
    public static int current;
    public static int state;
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
        current = 0;
        state = 0;
        savedX = 0;
        savedY = 0;
    }
}
