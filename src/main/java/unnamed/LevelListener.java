package unnamed;

import calrarel.CalraRel;

/**
 * Takes the level the options panel sets, 0 to 10. Nothing in the code reads it back, so it is only
 * kept.
 */
public final class LevelListener {

    public static LevelListener instance;

    public int level;

    static {
        CalraRel.classLoaded("LevelListener");
        instance = new LevelListener();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LevelListener");
        instance = new LevelListener();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
