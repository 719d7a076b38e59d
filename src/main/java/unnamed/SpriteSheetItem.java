package unnamed;

import calrarel.CalraRel;

/**
 * The icons of a farm cell's type, idle and in use; -1 for none.
 */
public final class SpriteSheetItem {

    public int iconId = -1;
    public int activeIconId = -1;

    static {
        CalraRel.classLoaded("SpriteSheetItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteSheetItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
