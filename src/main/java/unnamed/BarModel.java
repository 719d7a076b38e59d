package unnamed;

import calrarel.CalraRel;

/**
 * What a bar row shows: the catalog image of its bar.
 */
public final class BarModel {

    public int barImage;

    static {
        CalraRel.classLoaded("BarModel");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BarModel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
