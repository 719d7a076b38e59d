package unnamed;

import calrarel.CalraRel;

/**
 * The farm's definitions, as the server sends them.
 */
public final class SpriteTable {

    /** The id of the definitions the server sent; -1 until it has sent them. */
    public static int farmId = -1;

    static {
        CalraRel.classLoaded("SpriteTable");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteTable");
        farmId = -1;
    }

    public static void staticSuperCleaningRoutine() {
        farmId = 0;
    }
}
