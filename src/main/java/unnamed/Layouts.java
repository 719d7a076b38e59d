package unnamed;

import calrarel.CalraRel;

/**
 * The layout the game screens use; the card table sets its own.
 */
public final class Layouts {

    public static final int cardLayout = 4;
    public static int current;

    static {
        CalraRel.classLoaded("Layouts");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Layouts");
    }

    public static void staticSuperCleaningRoutine() {
        current = 0;
    }
}
