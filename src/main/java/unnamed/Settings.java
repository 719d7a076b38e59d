package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * A set of settings: the values by name.
 */
public final class Settings {

    public Hashtable values = new Hashtable();

    static {
        CalraRel.classLoaded("Settings");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
