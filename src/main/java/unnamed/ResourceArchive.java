/*
 * Reads a packed resource file fully into memory and returns its entries by name. The constructor
 * reads a one-byte entry count, then for each entry a length-prefixed name and a 16-bit size, then
 * all entry bodies back to back. It XOR-decodes the names and the data with a repeating key. open
 * builds the shared instance, the static helpers look entries up in it, and release drops it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ResourceArchive
{
    private byte[] key;
    private int keyLength;
    private DataInputStream input;
    static ResourceArchive instance;
    private String[] names;
    private int[] offsets;
    private int[] lengths;
    private byte[] data;
    private int count;
    private int position;
    private String path;
    
    static {
        CalraRel.classLoaded("rr");
    }
    
    public ResourceArchive() {
        this.key = "KEY_PLACEHOLDER".getBytes();
        this.keyLength = this.key.length;
    }
    
    /**
     * Throws NullPointerException if no archive is open.
     */
    public static void release() {
        ResourceArchive.instance.closeStream();
        ResourceArchive.instance = null;
        System.gc();
    }
    
    public ResourceArchive(final String path) {
        this.key = "KEY_PLACEHOLDER".getBytes();
        this.keyLength = this.key.length;
        int offset = 0;
        int total = 0;
        this.path = path;
        this.position = 0;
        this.input = new DataInputStream(CalraRel.getResourceAsStream(this.getClass(), this.path, "rr"));
        try {
            // The count is one unsigned byte, so an archive holds at most 255 entries.
            this.count = this.input.readUnsignedByte();
            ++this.position;
            this.names = new String[this.count];
            this.offsets = new int[this.count];
            this.lengths = new int[this.count];
            for (int i = 0; i < this.count; ++i) {
                final byte[] nameBytes;
                this.input.readFully(nameBytes = new byte[this.input.readByte()]);
                this.decrypt(nameBytes);
                this.names[i] = new String(nameBytes);
                // Offsets are a running sum of sizes: sizes 100, 40 and 300 give offsets 0, 100
                // and 140, and a data array of 440 bytes.
                this.offsets[i] = offset;
                // Each size is an unsigned 16-bit value, so one entry holds at most 65535 bytes.
                this.lengths[i] = this.input.readUnsignedShort();
                offset += this.lengths[i];
                total += this.lengths[i];
                // Adds the name bytes plus 1 length byte and 2 size bytes.
                this.position += nameBytes.length + 3;
            }
            this.data = new byte[total];
            this.input.readFully(this.data);
            // The data block is decoded as one array, so the key position runs across the whole
            // block rather than restarting for each entry. Each name restarts at key byte 0.
            this.decrypt(this.data);
        }
        catch (IOException ex) {
            // The error is only printed; construction carries on and the stream is still closed.
            ex.printStackTrace();
        }
        this.closeStream();
    }
    
    public static Image loadImage(final String s) {
        return ResourceArchive.instance.findImage(new StringBuffer(String.valueOf(s)).append(".png").toString());
    }
    
    public static void open(final String s) {
        ResourceArchive.instance = new ResourceArchive(new StringBuffer(String.valueOf(GameStrings2.resourcePath())).append(s).toString());
    }
    
    // XOR with the repeating key
    private void decrypt(final byte[] array) {
        // Byte i uses key byte i mod keyLength. XOR is its own inverse, so the same loop both
        // encodes and decodes.
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i] ^= this.key[i % this.keyLength];
        }
    }
    
    private void closeStream() {
        try {
            if (this.input == null) {
                return;
            }
            this.input.close();
        }
        catch (IOException ex) {
            return;
        }
    }
    
    /**
     * Returns the first entry whose name matches exactly, or null when none does.
     */
    private Image findImage(final String s) {
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].compareTo(s) == 0) {
                return Image.createImage(this.data, this.offsets[i], this.lengths[i]);
            }
        }
        return null;
    }
    
    /**
     * Returns a copy, so a caller can change it without affecting the archive's data.
     */
    public final byte[] getBytes(final String s) {
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].compareTo(s) == 0) {
                final byte[] array = new byte[this.lengths[i]];
                System.arraycopy(this.data, this.offsets[i], array, 0, this.lengths[i]);
                return array;
            }
        }
        return null;
    }
    
    private byte[] readBytes(final String s) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].equals(s)) {
                byteArrayOutputStream.write(this.data, this.offsets[i], this.lengths[i]);
                return byteArrayOutputStream.toByteArray();
            }
        }
        return null;
    }
    
    /**
     * Text entries are also looked up with ".png" appended and decoded as UTF-8. A missing entry
     * gives null bytes, and the resulting exception is rethrown unchecked.
     */
    public static String readText(final String s) {
        try {
            return new String(ResourceArchive.instance.readBytes(new StringBuffer().append(s).append(".png").toString()), "UTF-8");
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rr");
    }
    
    public static void staticSuperCleaningRoutine() {
        ResourceArchive.instance = null;
    }
    
    /**
     * The cast to T is not checked at run time, so any Throwable, checked ones included, is thrown
     * as it is without a throws clause. The return type lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
