package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class SocketConnectTask implements Runnable {

    private final String address;
    final NetworkClient connection;

    SocketConnectTask(NetworkClient connection, String address) {
        this.connection = connection;
        this.address = address;
    }

    public final void run() {
        // A connect given up before its thread ran leaves the flags to the newer one.
        if (!NetworkClient.isConnectThread(connection)) {
            return;
        }
        // Cleared before the timeout thread starts; if it is true again after the failure pause,
        // or the connect was given up, the failure is dropped silently.
        NetworkClient.connectAborted = false;
        new Thread(new IdleDisconnector(connection)).start();
        connection.connecting = true;
        // connected is set before the socket opens; connecting stays true until the first packet
        // is queued.
        connection.connected = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open(this.address);
            // A connect given up (closed, or another server picked) leaves the newer one alone.
            if (!NetworkClient.isConnectThread(connection)) {
                socket.close();
                return;
            }
            NetworkClient.setSocket(connection, socket);
            NetworkClient.setOutput(this.connection, ((OutputConnection) NetworkClient.getSocket(this.connection)).openDataOutputStream());
            this.connection.input = ((InputConnection) NetworkClient.getSocket(this.connection)).openDataInputStream();
            // The send and read threads start only once both streams exist.
            new Thread(NetworkClient.getSendQueue(this.connection)).start();
            this.connection.readerThread = new Thread(new PacketReader(this.connection));
            this.connection.readerThread.start();
            this.connection.lastActivity = System.currentTimeMillis();
            NetworkClient.sendPacket(this.connection, new Packet((byte) -27));
            this.connection.connecting = false;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Waits half a second before deciding whether to report the failure.
                Thread.sleep(500L);
            } catch (InterruptedException e1) {
            }
            if (NetworkClient.connectAborted || !NetworkClient.isConnectThread(connection)) {
                return;
            }
            // Without a listener a failure is only printed; with one, the connection is closed
            // before the listener runs.
            if (connection.listener != null) {
                connection.disconnect();
                connection.listener.onDisconnect();
            }
        }
    }

    static {
        CalraRel.classLoaded("bjm");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjm");
    }
    public static void staticSuperCleaningRoutine() { }
}
