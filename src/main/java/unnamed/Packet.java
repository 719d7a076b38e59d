package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * One message between the client and the game's server: a type byte and a payload. A received
 * packet is read through getStream(); a packet to send is written through its write methods.
 */
public final class Packet {

    public final byte type;
    private final ByteArrayOutputStream buffer;
    private final DataOutputStream output;
    private final DataInputStream stream;

    static {
        CalraRel.classLoaded("Packet");
    }

    public Packet(byte type) {
        this.type = type;
        buffer = new ByteArrayOutputStream();
        output = new DataOutputStream(buffer);
        stream = null;
    }

    public Packet(byte type, byte[] payload) {
        this.type = type;
        buffer = null;
        output = null;
        stream = new DataInputStream(new ByteArrayInputStream(payload));
    }

    public DataInputStream getStream() {
        return stream;
    }

    public void writeByte(int value) throws IOException {
        output.writeByte(value);
    }

    public void writeInt(int value) throws IOException {
        output.writeInt(value);
    }

    public void writeUTF(String value) throws IOException {
        output.writeUTF(value);
    }

    /**
     * The payload written so far, or null for a received packet.
     */
    public byte[] toBytes() {
        return buffer == null ? null : buffer.toByteArray();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Packet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
