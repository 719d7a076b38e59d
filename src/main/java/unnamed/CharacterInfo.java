package unnamed;

import calrarel.CalraRel;

/**
 * The player's character sheet.
 */
public final class CharacterInfo {

    private static CharacterInfo instance;

    /**
     * The place the player goes to next: 0 the character choice, 1 to 6 the world's places (the
     * start-up task picks 4), 7 the farm.
     */
    public int mode;
    /** The sheet's screen while it is shown, its origin, how far it is scrolled, and its slot in focus. */
    public static BaseScreen screen;
    public static int originX;
    public static int originY;
    public int scrollX;
    public int scrollY;
    public int focusIndex;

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
        screen = null;
        originX = 0;
        originY = 0;
    }
}
