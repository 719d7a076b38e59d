package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * Saved settings, each kept under its name in a record store of its own as its first record; and
 * number helpers.
 */
public final class Preferences {

    private static Random generator = new Random();
    /** The sine of each whole degree from 0 to 360, times 1024. */
    private static int[] sines = sineTable();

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

    /**
     * Where the angle in degrees (0 to 360) stands in the sine table.
     */
    public static int angleIndex(int degrees) {
        return degrees;
    }

    /**
     * The sine and cosine of the table's angle, times 1024.
     */
    public static int sin(int index) {
        return sines[index];
    }

    public static int cos(int index) {
        return sines[(index + 90) % 360];
    }

    private static int[] sineTable() {
        int[] table = new int[361];
        for (int i = 0; i <= 360; i++) {
            table[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
        }
        return table;
    }

    /**
     * The part of the image at x, y of the size; an empty part is a blank pixel.
     */
    public static Image cropImage(int x, int y, int width, int height, Image image) {
        if (width <= 0 || height <= 0) {
            return Image.createImage(1, 1);
        }
        return Image.createImage(image, x, y, width, height, 0);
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
        sines = sineTable();
    }

    public static void staticSuperCleaningRoutine() {
        generator = null;
        sines = null;
    }
}
