package unnamed;

import calrarel.CalraRel;

/**
 * The map's effect art: the icon that bobs above a marker, none while the game ships no art for
 * it (the marker then draws its image and label only).
 */
public final class EffectManager {

    private static EffectManager instance;

    public ImageStrip markerIcon;

    static {
        CalraRel.classLoaded("EffectManager");
    }

    public static EffectManager getInstance() {
        if (instance == null) {
            instance = new EffectManager();
        }
        return instance;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("EffectManager");
        instance = null;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
