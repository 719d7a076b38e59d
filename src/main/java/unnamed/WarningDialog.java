package unnamed;

import calrarel.CalraRel;

/**
 * A warning known only by its name and its flag; the code implies nothing that it shows, so
 * showing it does nothing.
 */
public final class WarningDialog {

    static {
        CalraRel.classLoaded("WarningDialog");
    }

    public WarningDialog(boolean ownTeam) {
    }

    public void show() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("WarningDialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
