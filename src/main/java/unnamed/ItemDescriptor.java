package unnamed;

import calrarel.CalraRel;

/**
 * Plain item record; price starts from Preferences.random(9) for each new instance.
 */
public final class ItemDescriptor {
    public String itemName;
    public byte rarity;
    public byte quality;
    public short itemId;
    public int price = Preferences.random(9);

    static {
        CalraRel.classLoaded("ua");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ua");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
