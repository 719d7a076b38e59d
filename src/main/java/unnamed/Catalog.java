package unnamed;

import java.util.Hashtable;

import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * The game's item catalog, read from the resource /items.txt: a line an item, id:category:template.
 */
public final class Catalog {

    private static Hashtable templates;

    static {
        CalraRel.classLoaded("Catalog");
    }

    /**
     * The template of the item, or null for an item the catalog does not hold.
     */
    public static ItemTemplate find(int itemId) {
        if (templates == null) {
            templates = load();
        }
        return (ItemTemplate) templates.get(Integer.valueOf(itemId));
    }

    /**
     * Keeps a mark under the name: a record store of that name.
     */
    public static void openStore(String name) {
        try {
            CalraRel.openRecordStore(name, true, "Catalog").closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops what the catalog has read, so it is read again when next needed.
     */
    public static void flush() {
        templates = null;
    }

    private static Hashtable load() {
        Hashtable table = new Hashtable();
        String[] lines = StringTools.split(StringTools.readResource("/items.txt"), "\n");
        for (int i = 0; i < lines.length; i++) {
            String[] fields = StringTools.split(lines[i].trim(), ":");
            if (fields.length == 3) {
                table.put(Integer.valueOf(fields[0]),
                        new ItemTemplate(Integer.parseInt(fields[1]), Integer.parseInt(fields[2])));
            }
        }
        return table;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Catalog");
    }

    public static void staticSuperCleaningRoutine() {
        templates = null;
    }
}
