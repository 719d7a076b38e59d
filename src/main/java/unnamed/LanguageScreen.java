package unnamed;

import calrarel.CalraRel;

/**
 * The animal menu's language entry; the game has one language, and the menu is already closed.
 */
public final class LanguageScreen implements Action {

    static {
        CalraRel.classLoaded("LanguageScreen");
    }

    public final void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LanguageScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
