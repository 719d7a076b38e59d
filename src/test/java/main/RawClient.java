/*
 * Opens a plain socket to a local port, sends an empty key-exchange frame unscrambled and builds a
 * rolling XOR key from the reply. From then on every byte sent and every byte read passes through
 * that key, and each direction keeps its own position in it. A background thread reads frames
 * until the socket fails or is closed. It appends the payload of each frame whose type equals the
 * chosen one to a shared list, which callers lock before reading.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A second player for the tests, speaking the server's framing and key exchange over a plain
 * socket; it keeps the payload of every packet of a type it is told to keep.
 */
final class RawClient {

    private static final byte KEY_EXCHANGE = -27;

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private byte[] key;
    private int inPos;
    private int outPos;
    private final byte kept;
    /**
     * Filled by the reader thread, so readers take the list's own monitor before looking at it.
     */
    final List<byte[]> received = new ArrayList<byte[]>();

    RawClient(int port, byte kept) throws IOException {
        this.kept = kept;
        socket = new Socket("localhost", port);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        send(KEY_EXCHANGE, new byte[0]);
        // Read while key is still null, so the reply arrives as sent; its first byte is the key
        // length and its second the first key byte.
        byte[] table = read();
        key = new byte[table[0]];
        key[0] = table[1];
        // Each later key byte is its table byte XORed with the key byte before it, e.g. table 3,
        // 5, 6, 2 gives key 5, 3, 1.
        for (int i = 1; i < key.length; i++) {
            key[i] = (byte) (table[i + 1] ^ key[i - 1]);
        }
        // Keeps draining frames so kept payloads keep reaching received; close() ends it, since
        // the blocked read then throws.
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        read();
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
    }

    void login(String name, String password) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeUTF(name);
        data.writeUTF(password);
        send(unnamed.GameManager.LOGIN, bytes.toByteArray());
    }

    /**
     * A frame is one type byte, a big-endian two-byte payload length, then the payload, so a
     * payload must stay under 65536 bytes.
     */
    synchronized void send(byte type, byte[] payload) throws IOException {
        byte[] frame = new byte[3 + payload.length];
        frame[0] = type;
        frame[1] = (byte) (payload.length >> 8);
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        for (int i = 0; i < frame.length; i++) {
            if (key != null) {
                // Header bytes are scrambled too, and outPos carries over between frames, so
                // frames must leave in the order they were scrambled, which the lock on send
                // keeps.
                frame[i] = (byte) (frame[i] ^ key[outPos]);
                outPos = (outPos + 1) % key.length;
            }
        }
        out.write(frame);
        out.flush();
    }

    private byte[] read() throws IOException {
        byte type = decrypt(in.readByte());
        // The two length bytes go through decrypt in stream order because every call advances
        // inPos.
        int length = (decrypt(in.readByte()) & 0xFF) << 8 | decrypt(in.readByte()) & 0xFF;
        byte[] payload = new byte[length];
        in.readFully(payload);
        for (int i = 0; i < length; i++) {
            payload[i] = decrypt(payload[i]);
        }
        if (type == kept) {
            synchronized (received) {
                received.add(payload);
            }
        }
        return payload;
    }

    private byte decrypt(byte b) {
        if (key == null) {
            return b;
        }
        byte plain = (byte) (key[inPos] ^ b);
        inPos = (inPos + 1) % key.length;
        return plain;
    }

    void close() throws IOException {
        socket.close();
    }
}
