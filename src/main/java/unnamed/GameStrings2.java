package unnamed;

import calrarel.CalraRel;

/**
 * The game's texts and resource paths.
 */
public final class GameStrings2 {

    public static String confirmLabel = "Chọn";
    public static String backLabel = "Trở về";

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
        confirmLabel = "Chọn";
        backLabel = "Trở về";
    }

    public static void staticSuperCleaningRoutine() {
        confirmLabel = null;
        backLabel = null;
    }
}
