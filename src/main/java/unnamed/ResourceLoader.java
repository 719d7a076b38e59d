package unnamed;

import calrarel.CalraRel;

/**
 * The state of the world map the player is on.
 */
public final class ResourceLoader {

    /** The map the player is on, as the server last reported it; -1 before any map. */
    public static int mapId = -1;
    /** The character or item slot the player has picked on this map; -1 for none. */
    public static int targetId = -1;
    /** The player's position when the start screen was entered. */
    public static int savedX;
    public static int savedY;

    static {
        CalraRel.classLoaded("ResourceLoader");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResourceLoader");
        mapId = -1;
        targetId = -1;
    }

    public static void staticSuperCleaningRoutine() {
        mapId = 0;
        targetId = 0;
        savedX = 0;
        savedY = 0;
    }
}
