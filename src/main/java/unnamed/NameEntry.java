/*
 * Record of a text with a cursor position and length. Both the static initializer and
 * staticClinitSuperClone report the load to CalraRel under one tag.
 */
package unnamed;

import calrarel.CalraRel;

public final class NameEntry {
    public String text;
    public int cursorPos;
    public int length;

    static {
        CalraRel.classLoaded("ub");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ub");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
