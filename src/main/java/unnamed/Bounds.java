/*
 * Holds a rectangle as public x, y, width and height, plus a free flags field; the constructor
 * takes width first, then x, y and height.
 */
package unnamed;

import calrarel.CalraRel;

public final class Bounds {

    public int x;
    public int y;
    public int width;
    public int height;
    public int flags;

    public Bounds(int width, int x, int y, int height) {
        this.width = width;
        this.x = x;
        this.y = y;
        this.height = height;
    }

    static {
        CalraRel.classLoaded("bjo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjo");
    }
    public static void staticSuperCleaningRoutine() { }
}
