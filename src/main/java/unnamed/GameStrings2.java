package unnamed;

import calrarel.CalraRel;

/**
 * The game's texts and resource paths.
 */
public final class GameStrings2 {

    static {
        CalraRel.classLoaded("GameStrings2");
    }

    /**
     * The folder of the game's resources, to which a "/..." name is appended.
     */
    public static String resourcePath() {
        return "";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameStrings2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
