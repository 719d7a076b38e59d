package unnamed;

import calrarel.CalraRel;

/**
 * A good of a shop, as the server sends it: its id, name, icon, the amount a purchase gives, its
 * cost in the two currencies, its description, and the price text the shop's list shows.
 */
public final class ItemInfo {

    public int id;
    public String name;
    public short iconId;
    public int amount;
    public int[] cost = new int[2];
    public String description;
    public String detail;

    static {
        CalraRel.classLoaded("ItemInfo");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemInfo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
