package unnamed;

import calrarel.CalraRel;

/**
 * Loads the scenes the game shows: a new level starts with no scene objects.
 */
public final class SceneLoader {

    static {
        CalraRel.classLoaded("SceneLoader");
    }

    public static void reset() {
        main.GameCanvas.sceneObjects.removeAllElements();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SceneLoader");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
