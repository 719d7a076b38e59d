package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class SocketConnectTask2
    implements Runnable {

    static {
        CalraRel.classLoaded("qu");
    }

    private final String address;
    final NetworkClient owner;

    SocketConnectTask2(NetworkClient owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    /**
     * The idle watchdog is started before the blocking open, so it already runs while the
     * connection is pending.
     */
    public final void run() {
        // clears the abort flag of the session
        NetworkClient.connectAborted = false;

        // starts the idle watchdog thread
        new Thread(new IdleDisconnector(this.owner)).start();

        // configures the connection manager for connection
        this.owner.connecting = true;
        this.owner.connected = true;

        try {
            // opens a connection to the given address
            NetworkClient.setSocket(this.owner, (SocketConnection)Connector.open(this.address));

            // opens the data streams for the connection
            NetworkClient.setOutput(this.owner, ((OutputConnection)NetworkClient.getSocket(this.owner)).openDataOutputStream());
            this.owner.input = ((InputConnection)NetworkClient.getSocket(this.owner)).openDataInputStream();

            // launches the package sender
            new Thread(NetworkClient.getSendQueue(this.owner)).start();
            // creates the package receiver
            this.owner.readerThread = new Thread(new PacketReader(this.owner));
            // and start receiving data
            this.owner.readerThread.start();
            // Both streams and both threads exist before the first packet is queued; the activity
            // time is stamped just before it.
            this.owner.lastActivity = System.currentTimeMillis();
            // sends the initial packet
            NetworkClient.sendPacket(this.owner, new Packet((byte) -27));

            // connecting is cleared only when every step above succeeded.
            this.owner.connecting = false;
        } catch (Exception e) {
            // prints the stack trace
            e.printStackTrace();

            try {
                // Failure handling waits 500 ms, so an abort set during that pause suppresses the
                // listener.
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
            }

            // if the session was aborted
            // stop there
            if (NetworkClient.connectAborted) {
                return;
            }

            // else we notify the listener
            if (this.owner.listener != null) {
                // Without a listener the session is neither closed nor notified; with one, it is
                // closed before the listener runs.
                this.owner.disconnect();
                this.owner.listener.onDisconnect();
            }

        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
