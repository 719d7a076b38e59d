package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The client's send queue. Its thread writes the queued packets, in order, while the client is
 * connected; a connection made again within its wait has one thread only, or two would take
 * turns and write the packets out of order.
 */
public final class PacketQueue implements Runnable {

    private final NetworkClient client;
    private final Vector packets = new Vector();
    /** How many packets taken from the queue are being written. */
    private int writing;
    /** The thread that writes for the latest connection; an earlier connection's thread stops. */
    private volatile Thread writer;

    static {
        CalraRel.classLoaded("PacketQueue");
    }

    public PacketQueue(NetworkClient client) {
        this.client = client;
    }

    public void enqueue(Packet packet) {
        synchronized (packets) {
            packets.addElement(packet);
            packets.notify();
        }
    }

    /**
     * Whether every packet queued has been written.
     */
    public boolean isEmpty() {
        synchronized (packets) {
            return packets.isEmpty() && writing == 0;
        }
    }

    public void run() {
        writer = Thread.currentThread();
        while (client.connected && writer == Thread.currentThread()) {
            Packet packet = null;
            synchronized (packets) {
                if (packets.isEmpty()) {
                    try {
                        packets.wait(500L);
                    } catch (InterruptedException e) {
                        return;
                    }
                } else {
                    packet = (Packet) packets.elementAt(0);
                    packets.removeElementAt(0);
                    writing++;
                }
            }
            if (packet != null) {
                NetworkClient.sendPacket(client, packet);
                synchronized (packets) {
                    writing--;
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketQueue");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
