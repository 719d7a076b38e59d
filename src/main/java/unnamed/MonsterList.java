package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The monsters of the map the player is on; leaving the map clears them.
 */
public final class MonsterList {

    public static Vector monsters = new Vector();

    static {
        CalraRel.classLoaded("MonsterList");
    }

    public static void clear() {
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
