package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class SettingsTask implements Action {

    static {
        CalraRel.classLoaded("SettingsTask");
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SettingsTask");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
