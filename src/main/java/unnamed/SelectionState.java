/*
 * Holds the farm unit picked last in one static slot, which both reset routines clear to null.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The farm's unit picked last.
 */
public final class SelectionState {

    public static Object current;

    static {
        CalraRel.classLoaded("SelectionState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectionState");
        current = null;
    }

    public static void staticSuperCleaningRoutine() {
        current = null;
    }
}
