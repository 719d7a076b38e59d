package unnamed;

import calrarel.CalraRel;

/**
 * A point, such as the wheel's centre or a cell of the farm, with the kind of thing there.
 */
public final class Point2 {

    public int x;
    public int y;
    public int typeId;

    static {
        CalraRel.classLoaded("Point2");
    }

    public Point2() {
    }

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Point2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
