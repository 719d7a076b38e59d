package unnamed;

import calrarel.CalraRel;

/**
 * A group of catalog items that share one sprite on the ground (BaseSprite.groupIndex).
 */
public final class SpriteGroup {

    public short spriteId;

    static {
        CalraRel.classLoaded("SpriteGroup");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteGroup");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
