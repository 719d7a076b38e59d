package unnamed;

import calrarel.CalraRel;

public final class Bounds2 {

    static {
        CalraRel.classLoaded("qw");
    }

    // position of this bounds rectangle
    public int x, y;
    // width and height of the bounding rectangle
    public int width, height;

    public int flags;

    /**
     * Parameter order is height, x, y, width; flags is not set here and starts at 0.
     */
    public Bounds2(int height, int x, int y, int width) {
        this.height = height;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
