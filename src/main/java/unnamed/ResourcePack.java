/*
 * Reads a pack file into memory: a header of entry names and sizes, then every entry's bytes in
 * one block, with names and data XOR-decoded using the key. Entries are served by name as images,
 * byte copies or UTF-8 text. load makes the pack at GameStrings2.resourcePath() plus the name the
 * shared current one, which the static getters read, and release drops it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ResourcePack
{
  static ResourcePack current;
  private String[] names;
  private int[] offsets;
  private int[] sizes;
  private byte[] data;
  private int count;
  private int headerSize;
  private String path;
  // key of the XOR-obfuscated resource pack
  private byte[] xorKey = "XOR_KEY_PLACEHOLDER".getBytes();
  private int keyLength = xorKey.length;
  private DataInputStream input;
  
  static
  {
    CalraRel.classLoaded("bkj");
  }
  
  public ResourcePack() {}
  
  public static void release()
  {
    current.closeInput();
    current = null;
    System.gc();
  }
  
  public ResourcePack(String path)
  {
    int offset = 0;
    int total = 0;
    this.path = path;
    headerSize = 0;
    input = new DataInputStream(CalraRel.getResourceAsStream(getClass(), this.path, "bkj"));
    try
    {
      // header: entry count, then per entry the name length, the name and the data size
      count = input.readUnsignedByte();
      headerSize++;
      names = new String[count];
      offsets = new int[count];
      sizes = new int[count];
      for (int i = 0; i < count; i++)
      {
        byte nameLength;
        byte[] nameBytes = new byte[nameLength = input.readByte()];
        input.readFully(nameBytes);
        decode(nameBytes);
        names[i] = new String(nameBytes);
        // Entries lie back to back in data, so sizes of 10 and 20 give offsets 0 and 10 and a
        // 30-byte block.
        offsets[i] = offset;
        sizes[i] = input.readUnsignedShort();
        offset += sizes[i];
        total += sizes[i];
        // Each entry's header takes its length byte, its name and its two size bytes, so a 5-byte
        // name adds 8, on top of the 1 for the count byte.
        headerSize += nameLength + 3;
      }
      data = new byte[total];
      input.readFully(data);
      decode(data);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    // A read failure is printed rather than thrown, and the stream is closed in either case.
    closeInput();
  }
  
  public static Image getImage(String name)
  {
    return current.findImage(new StringBuffer(String.valueOf(name)).append(".png").toString());
  }
  
  public static void load(String name)
  {
    current = new ResourcePack(new StringBuffer(String.valueOf(GameStrings2.resourcePath())).append(name).toString());
  }
  
  private void decode(byte[] bytes)
  {
    int length = bytes.length;
    for (int i = 0; i < length; i++) {
      // The key index restarts at 0 on each call, so every name and the data block are decoded
      // from the key's start; with a 4-byte key, byte 5 uses key[1].
      bytes[i] ^= xorKey[i % keyLength];
    }
  }
  
  private void closeInput()
  {
    try
    {
      if (input == null) {
        return;
      }
      input.close();
      return;
    }
    catch (IOException e)
    {
      return;
    }
  }
  
  private Image findImage(String name)
  {
    for (int i = 0; i < count; i++) {
      // Names must match exactly, the first entry with the name wins, and an unknown name gives
      // null.
      if (names[i].compareTo(name) == 0) {
        return Image.createImage(data, offsets[i], sizes[i]);
      }
    }
    return null;
  }
  
  public final byte[] getBytes(String name)
  {
    for (int i = 0; i < count; i++) {
      if (names[i].compareTo(name) == 0)
      {
        // The caller gets a copy, so changing it leaves the pack's data untouched.
        byte[] bytes = new byte[sizes[i]];
        System.arraycopy(data, offsets[i], bytes, 0, sizes[i]);
        return bytes;
      }
    }
    return null;
  }
  
  private byte[] readEntry(String name)
  {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    for (int i = 0; i < count; i++) {
      if (names[i].equals(name))
      {
        stream.write(data, offsets[i], sizes[i]);
        return stream.toByteArray();
      }
    }
    return null;
  }
  
  public static String getText(String name)
  {
    try
    {
      return new String(current.readEntry(new StringBuffer().append(name).append(".png").toString()), "UTF-8");
    }
    catch (Throwable undeclared)
    {
      // Any throwable, including the checked UnsupportedEncodingException, passes out unchanged
      // and undeclared through rethrow.
      throw rethrow(undeclared);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkj");
  }
  
  public static void staticSuperCleaningRoutine()
  {
    current = null;
  }
  
  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
