/*
 * Mutable rectangle: four public int fields for position and size, with no geometry logic.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    static {
        CalraRel.classLoaded("bmv");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmv");
    }

    public static void staticSuperCleaningRoutine() {}
}
