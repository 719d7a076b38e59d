/*
 * Single shared TCP client. connect hands the address to a SocketConnectTask on a new thread, and
 * the package-level static accessors let other code set the socket and output stream, test whether
 * it runs on the current connect thread, write a packet and close the client. send only queues
 * packets; a written packet is a type byte, a two-byte big-endian length and the payload, each
 * byte XORed with a rolling key once encrypted is set. Incoming bytes go through decryptByte,
 * whose key position is kept apart from the outgoing one. closeStreams resets the key, both
 * positions, the flags and all streams.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class NetworkClient implements PacketSender {
    private static NetworkClient instance;
    /**
     * The queue is built with this client as its sender.
     */
    private final PacketQueue sendQueue = new PacketQueue(this);
    private DataOutputStream output;
    public DataInputStream input;
    private SocketConnection socket;
    private Thread connectThread;
    public Thread readerThread;
    public NetworkListener listener;
    /**
     * Counts 5 header bytes per written packet plus the payload length.
     */
    public int bytesSent;
    public int bytesReceived;
    /** The traffic so far, as shown to the player. */
    public String downloadStatus;
    /**
     * When set, every byte written, header included, passes through encryptByte; connect clears
     * it.
     */
    boolean encrypted;
    public boolean connected;
    public boolean connecting;
    /**
     * XOR key shared by both directions; null until assigned and set back to null on close.
     */
    public byte[] cipherKey = null;
    /**
     * Next key position for incoming bytes, used by decryptByte.
     */
    byte cipherIndex;
    /**
     * Next key position for outgoing bytes; separate from cipherIndex, so each direction rolls
     * through the key on its own.
     */
    byte cipherPos;
    long lastActivity;
    public String serverAddress = "";
    public static boolean connectAborted = false;

    static {
        CalraRel.classLoaded("bkx");
        // Created eagerly when the class loads, so getInstance returns it without a null check.
        instance = new NetworkClient();
    }

    public static NetworkClient getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setListener(NetworkListener networkListener) {
        listener = networkListener;
    }

    public final void connect(String address) {
        // Does nothing while a connection is up or being made, so a second call cannot start a
        // parallel connect thread.
        if (!connected && !connecting) {
            encrypted = false;
            socket = null;
            // The new thread becomes connectThread; any earlier connect thread still running now
            // gets false from isConnectThread.
            connectThread = new Thread(new SocketConnectTask(this, address));
            connectThread.start();
            String property;
            // Reads a system property whose name, like the four markers, comes from decodeString;
            // if the upper-cased value contains any marker, the session stores the canvas's
            // platform value and the device code parsed as an int and narrowed to a byte.
            if ((property = System.getProperty(decodeString(new int[]{176, 172, 164, 183, 178, 166, 165, 172, 185, 172, 178, 177, 77, 181, 175, 162, 185, 167, 178, 183, 176}))).toUpperCase().indexOf(decodeString(new int[]{121, 122, 118, 116, 106})) != -1 || property.toUpperCase().indexOf(decodeString(new int[]{130, 108, 122, 130, 132, 123, 114})) != -1 || property.toUpperCase().indexOf(decodeString(new int[]{112, 124, 111, 113, 123, 112, 115, 132, 132, 141})) != -1 || property.toUpperCase().indexOf(decodeString(new int[]{116, 109})) != -1) {
                Session.current.deviceValue = main.GameCanvas.getPlatform();
                Session.current.deviceCode = (byte) Integer.parseInt(main.GameCanvas.getDeviceCode());
            }
        }
    }

    @Override
    public final void send(Packet packet) {
        sendQueue.enqueue(packet);
    }

    /**
     * Waits, at most the given time, until the packets waiting to be sent are written.
     */
    public final void flush(long maxMillis) {
        // The deadline is fixed up front; the loop also stops as soon as the connection drops or
        // the queue empties, polling every 10 ms.
        long end = System.currentTimeMillis() + maxMillis;
        while (connected && !sendQueue.isEmpty() && System.currentTimeMillis() < end) {
            StringTools.sleep(10);
        }
    }

    /**
     * Synchronized so two threads cannot interleave one packet's header and payload bytes on the
     * stream.
     */
    private synchronized void writePacket(Packet packet) {
        byte[] data = packet.toBytes();
        try {
            int dataSize;
            // The type byte and then the length's high and low bytes are each encrypted on their
            // own, so the key position advances once per byte in the order written.
            if (encrypted) {
                byte b = encryptByte(packet.type);
                output.writeByte(b);
            } else {
                output.writeByte(packet.type);
            }
            // A null payload is sent as a zero length with no body.
            if (data != null) {
                dataSize = data.length;
                if (encrypted) {
                    byte b = encryptByte((byte) (dataSize >> 8));
                    output.writeByte(b);
                    b = encryptByte((byte) dataSize);
                    output.writeByte(b);
                } else {
                    // writeShort writes the length high byte first, the same order as the
                    // encrypted branch; e.g. 300 bytes becomes 0x01 then 0x2C.
                    output.writeShort(dataSize);
                }
                int i = 0;
                if (encrypted) {
                    while (i < data.length) {
                        // Encrypts the packet's byte array in place before it is written.
                        data[i] = encryptByte(data[i]);
                        ++i;
                    }
                }
                output.write(data);
                bytesSent += 5 + data.length;
            } else {
                output.writeShort(0);
                bytesSent += 5;
            }
            output.flush();
        } catch (IOException ioException) {
            // write failures are ignored
        }
    }

    // XORs one outgoing byte with the rolling key
    private byte encryptByte(byte b) {
        // With a 4-byte key, positions 0 to 3 are used and the post-increment to 4 wraps back to
        // 0.
        byte b2 = (byte) ((cipherKey[cipherPos++] & 0xFF ^ b & 0xFF) & 0xFF);
        if (cipherPos >= cipherKey.length) {
            cipherPos = (byte) (cipherPos % cipherKey.length);
        }
        return b2;
    }

    public final void disconnect() {
        closeStreams();
    }

    private void closeStreams() {
        // Resetting the key and both positions makes the next session start from key position 0 in
        // each direction.
        cipherKey = null;
        cipherIndex = 0;
        cipherPos = 0;
        try {
            connected = false;
            connecting = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            readerThread = null;
            connectThread = null;
            System.gc();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Package-level accessors give other classes in the package the private socket, threads,
     * queue, write path and close.
     */
    static SocketConnection getSocket(NetworkClient client) {
        return client.socket;
    }

    /** Whether the calling thread is the client's connect still wanted: not given up for another. */
    static boolean isConnectThread(NetworkClient client) {
        return client.connectThread == Thread.currentThread();
    }

    static Thread getReader(NetworkClient client) {
        return client.readerThread;
    }

    static void setSocket(NetworkClient client, SocketConnection socket) {
        client.socket = socket;
    }

    static void setOutput(NetworkClient client, DataOutputStream output) {
        client.output = output;
    }

    static PacketQueue getSendQueue(NetworkClient client) {
        return client.sendQueue;
    }

    static void sendPacket(NetworkClient client, Packet packet) {
        client.writePacket(packet);
    }

    static void close(NetworkClient client) {
        client.closeStreams();
    }

    // XORs one incoming byte with the rolling key
    static byte decryptByte(NetworkClient client, byte b) {
        // Same XOR and wrap as encryptByte but on cipherIndex, so reading never moves the write
        // position.
        byte result = (byte) (client.cipherKey[client.cipherIndex++] & 0xff ^ b & 0xff);
        if (client.cipherIndex >= client.cipherKey.length) {
            client.cipherIndex %= client.cipherKey.length;
        }
        return result;
    }

    // Decodes a string stored as shifted octal digits
    private static String decodeString(int[] data) {
        String string = "";
        for (int i = 0; i < data.length; ++i) {
            // Each value minus the array length is written in decimal and re-read as base 8; e.g.
            // in a 3-element array, 104 gives 101, read as octal 65. A difference with a digit 8
            // or 9 makes parseInt throw NumberFormatException.
            int charCode = Integer.parseInt(Integer.toString(data[i] - data.length), 8);
            string = new StringBuffer().append(string).append((char) charCode).toString();
        }
        return string;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkx");
        // Repeats the static initializer, replacing the shared instance with a new client.
        instance = new NetworkClient();
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the shared client and clears connectAborted; getInstance returns null until
        // staticClinitSuperClone runs again.
        instance = null;
        connectAborted = false;
    }
}
