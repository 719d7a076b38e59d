package unnamed;

import calrarel.CalraRel;

/**
 * The names the server gives to ids, such as the world round's slots.
 */
public final class NameTable {

    private final short[] ids;
    private final String[] names;

    static {
        CalraRel.classLoaded("NameTable");
    }

    public NameTable(short[] ids, String[] names) {
        this.ids = ids;
        this.names = names;
    }

    /**
     * The name of the id, or the id itself where the table has none.
     */
    public String nameOf(int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return names[i];
            }
        }
        return String.valueOf(id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NameTable");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
