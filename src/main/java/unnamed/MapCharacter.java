package unnamed;

import calrarel.CalraRel;

/**
 * A character shown in the game, with the message it says above it.
 */
public class MapCharacter {

    public int id;
    /** The entry that opening this character asks the server for. */
    public int entryId;
    public String name;
    public int x;
    public int y;
    public StatusMessage message;
    /** The character's coins ([0]) and gems ([2]), and its experience. */
    public int[] values = new int[3];
    public int xp;

    public int getId() {
        return id;
    }

    public void setGold(int gold) {
        values[0] = gold;
    }

    public void setXp(int xp) {
        this.xp = xp;
    }

    static {
        CalraRel.classLoaded("StatusView");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StatusView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
