package unnamed;

import calrarel.CalraRel;

/**
 * The player's character sheet.
 */
public final class CharacterInfo {

    private static CharacterInfo instance;

    /** The page the sheet shows. */
    public int mode;

    static {
        CalraRel.classLoaded("CharacterInfo");
    }

    public static CharacterInfo getInstance() {
        if (instance == null) {
            instance = new CharacterInfo();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CharacterInfo");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
