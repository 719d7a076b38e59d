package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Extra entries of the main menu, known only by the call that adds them; the code implies none,
 * so none are added.
 */
public final class MenuExtras {

    static {
        CalraRel.classLoaded("MenuExtras");
    }

    public static void addItems(Vector items) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuExtras");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
