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
    /**
     * A map and an event the client waits to enter, -1 for none; while a map is pending, the
     * world's event only drops the pending event.
     */
    public static int pendingMap = -1;
    public static int pendingEvent = -1;
    /** Where a new character appears on the start map, and what it faces; -1 for none. */
    public static int spawnPoint;
    public static int spawnTarget;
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
        pendingMap = -1;
        pendingEvent = -1;
    }

    public static void staticSuperCleaningRoutine() {
        mapId = 0;
        targetId = 0;
        savedX = 0;
        savedY = 0;
        pendingMap = 0;
        pendingEvent = 0;
        spawnPoint = 0;
        spawnTarget = 0;
    }
}
