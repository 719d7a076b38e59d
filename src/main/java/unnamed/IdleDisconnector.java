package unnamed;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

/**
 * Gives a pending connection 20 seconds to finish, then abandons it and reports a disconnect if it
 * is still connecting.
 */
final class IdleDisconnector implements Runnable {
    private SocketConnectTask2 owner;

    static {
        CalraRel.classLoaded("tv");
    }

    IdleDisconnector(SocketConnectTask2 owner) {
        this.owner = owner;
    }

    public final void run() {
        // An interrupted sleep is only logged and the timeout check below still runs at once.
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            CalraRel.out.println("ERROR 1111111111");
        }
        // Abandon a connection attempt that is still pending after the wait
        if (this.owner.owner.connecting) {
            // Errors from closing are ignored so the flags below are always reset and the listener
            // always notified.
            try {
                ((Connection)ClientSession.getConnection(this.owner.owner)).close();
            } catch (Exception e) {
            }
            ClientSession.timedOut = true;
            this.owner.owner.connecting = false;
            this.owner.owner.connected = false;
            this.owner.owner.listener.onDisconnected();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
