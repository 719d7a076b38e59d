/*
 * Holds four edges: left, top, right and bottom. The code sets no relation between them. Class
 * loading is reported to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    static {
        CalraRel.classLoaded("ud");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ud");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
