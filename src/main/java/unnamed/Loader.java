package unnamed;

import calrarel.CalraRel;

/**
 * Loads the area the player enters.
 */
public final class Loader {

    /** The load status: 0 until an area has been loaded. */
    public static int state;

    static {
        CalraRel.classLoaded("Loader");
    }

    public Loader(boolean first, int area) {
    }

    /**
     * Loads the area the player is on: the area's entries (the NPCs of map 23) are offered from
     * now on.
     */
    public void load() {
        state = 1;
    }

    /**
     * Loads the map, which the player is on from now on, as a dungeon's event does.
     */
    public void load(int map) {
        MapState.mapId = map;
        load();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Loader");
    }

    public static void staticSuperCleaningRoutine() {
        state = 0;
    }
}
