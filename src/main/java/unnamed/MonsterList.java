package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The monsters of the map the player is on, the markers of its zone's characters; leaving the map
 * clears them.
 */
public final class MonsterList {

    public static Vector monsters = new Vector();

    static {
        CalraRel.classLoaded("MonsterList");
    }

    /**
     * Takes the markers off the map.
     */
    public static void clear() {
        for (int i = 0; i < monsters.size(); i++) {
            MapState.objects.removeElement(monsters.elementAt(i));
        }
        monsters.removeAllElements();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MonsterList");
        monsters = new Vector();
    }

    public static void staticSuperCleaningRoutine() {
        monsters = null;
    }
}
