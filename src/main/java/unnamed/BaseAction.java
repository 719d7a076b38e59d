/*
 * Adds nothing to BaseScreen except reporting its load to CalraRel, from the static initializer or
 * the matching static helper.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class BaseAction extends BaseScreen {

    static {
        CalraRel.classLoaded("th");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("th");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
