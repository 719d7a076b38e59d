package unnamed;

import calrarel.CalraRel;

/**
 * A catalog item that is worn, with the level it asks for.
 */
public final class WearableItem extends BaseSprite {

    public byte level;

    static {
        CalraRel.classLoaded("WearableItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("WearableItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
