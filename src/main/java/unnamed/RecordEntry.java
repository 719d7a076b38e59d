/*
 * Data record holding a count, a row and column, a label and a level. Its static initializer and
 * staticClinitSuperClone both report loading to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class RecordEntry {
    public int count;
    public short row;
    public short column;
    public String label;
    public byte level;

    static {
        CalraRel.classLoaded("tw");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
