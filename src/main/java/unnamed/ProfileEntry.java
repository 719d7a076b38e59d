/*
 * Plain holder of three public strings, title, address and token, with no behavior of its own.
 */
package unnamed;

import calrarel.CalraRel;

public final class ProfileEntry {

    public String title;
    public String address;
    public String token;

    static {
        CalraRel.classLoaded("bji");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bji");
    }
    public static void staticSuperCleaningRoutine() { }
}
