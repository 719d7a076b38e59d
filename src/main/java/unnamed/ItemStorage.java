package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The item records the server sent, each kept under its item id (as text) with its bytes: a
 * record's image (imageId) and offsets, and its label; an empty record marks an id that has none.
 * state is 1 when a record came or was loaded, until its reader has taken it.
 */
public final class ItemStorage {

    public static ItemStorage store = new ItemStorage();
    private Vector names = new Vector();
    private Vector records = new Vector();
    /** The records loaded, by their item id. */
    private Hashtable loaded = new Hashtable();
    public int state;

    static {
        CalraRel.classLoaded("ItemStorage");
    }

    public int indexOf(String key) {
        return names.indexOf(key);
    }

    static Vector getRecords(ItemStorage storage) {
        return storage.records;
    }

    /**
     * Reads a record: its item id, image, offsets and label.
     */
    public void load(byte[] data) {
        if (data.length == 0) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ItemRecord record = new ItemRecord();
        try {
            record.itemId = in.readShort();
            record.imageId = in.readShort();
            record.offsetX = in.readShort();
            record.offsetY = in.readShort();
            record.label = in.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        loaded.put(Integer.valueOf(record.itemId), record);
    }

    /**
     * The record of the item, or null where none has been loaded.
     */
    public ItemRecord record(int id) {
        return (ItemRecord) loaded.get(Integer.valueOf(id));
    }

    /**
     * The server's answer for the item: kept, loaded, and its reader told.
     */
    public void put(int id, byte[] data) {
        names.addElement(String.valueOf(id));
        records.addElement(data);
        load(data);
        state = 1;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemStorage");
        store = new ItemStorage();
    }

    public static void staticSuperCleaningRoutine() {
        store = null;
    }
}
