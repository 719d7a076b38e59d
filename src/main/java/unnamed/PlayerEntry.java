/*
 * Record of one player's slot id, level, rank, two-coordinate position, score and name, with a
 * linear lookup by slot id.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PlayerEntry {
    public short slotId;
    public short level;
    public byte rank;
    public int[] position = new int[2];
    public int score;
    public String playerName = "";

    static {
        CalraRel.classLoaded("blj");
    }

    /**
     * Scans in order and returns the first entry whose slotId equals id, or null when none does or
     * the vector is empty; slotId is a short widened to int, so an id outside short range, such as
     * 70000, never matches.
     */
    public static PlayerEntry findById(Vector entries, int id) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            PlayerEntry entry = (PlayerEntry) entries.elementAt(i);
            if (entry.slotId == id) {
                return entry;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blj");
    }

    public static void staticSuperCleaningRoutine() {}
}
