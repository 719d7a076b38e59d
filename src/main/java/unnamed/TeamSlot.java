package unnamed;

import calrarel.CalraRel;

/**
 * An item the player owns and wears: the catalog item, how worn it is in percent, and a note.
 */
public final class TeamSlot {

    public short itemId;
    public int damage;
    public String note;
    public short typeId;

    static {
        CalraRel.classLoaded("TeamSlot");
    }

    public TeamSlot() {
    }

    public short getId() {
        return itemId;
    }

    public TeamSlot(short itemId) {
        this.itemId = itemId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TeamSlot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
