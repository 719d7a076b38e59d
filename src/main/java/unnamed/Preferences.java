package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Random;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * Saved settings, each kept under its name in a record store of its own as its first record; and
 * number helpers.
 */
public final class Preferences {

    private static Random generator = new Random();

    static {
        CalraRel.classLoaded("Preferences");
    }

    /**
     * Returns the saved text, or null where nothing is saved under the key.
     */
    public static String load(String key) {
        byte[] data = readRecord(key);
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    public static void save(String key, String value) {
        try {
            saveRecord(key, value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            saveRecord(key, value.getBytes());
        }
    }

    /**
     * Saves the data under the name; a failure leaves what was saved before.
     */
    public static void saveRecord(String name, byte[] data) {
        try {
            RecordStore store = CalraRel.openRecordStore(name, true, "Preferences");
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    /**
     * Returns a stream over the data saved under the name, or null where there is none.
     */
    public static DataInputStream openRecord(String name) {
        byte[] data = readRecord(name);
        return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
    }

    public static void deleteRecord(String name) {
        try {
            CalraRel.deleteRecordStore(name, "Preferences");
        } catch (RecordStoreException e) {
        }
    }

    /**
     * A random number from 0 up to n, not counting n; 0 where n is not above 0.
     */
    public static int random(int n) {
        return n <= 0 ? 0 : generator.nextInt(n);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    private static byte[] readRecord(String name) {
        try {
            RecordStore store = CalraRel.openRecordStore(name, false, "Preferences");
            if (store == null) {
                return null;
            }
            byte[] data = store.getNumRecords() == 0 ? null : store.getRecord(1);
            store.closeRecordStore();
            return data;
        } catch (RecordStoreException e) {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Preferences");
        generator = new Random();
    }

    public static void staticSuperCleaningRoutine() {
        generator = null;
    }
}
