package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * A set of settings: the values by name.
 */
public final class Settings {

    public Hashtable values = new Hashtable();
    /** The display options; a marker hides while [1] is 1. */
    public int[] options = new int[2];

    static {
        CalraRel.classLoaded("Settings");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Settings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
