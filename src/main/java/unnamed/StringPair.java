/*
 * Mutable holder for two strings in public fields, set by the constructor with no checks, so
 * either can be null.
 */
package unnamed;

import calrarel.CalraRel;

public final class StringPair {
    public String first;
    public String second;

    static {
        CalraRel.classLoaded("bqe");
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
