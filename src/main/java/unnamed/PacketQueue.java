package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The client's send queue. Its thread writes the queued packets, in order, while the client is
 * connected.
 */
public final class PacketQueue implements Runnable {

    private final NetworkClient client;
    private final Vector packets = new Vector();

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

    public void run() {
        while (client.connected) {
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
                }
            }
            if (packet != null) {
                NetworkClient.sendPacket(client, packet);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PacketQueue");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
