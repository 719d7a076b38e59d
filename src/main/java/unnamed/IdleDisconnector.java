/*
 * Watchdog run on its own thread for a NetworkClient. After a fixed wait it drops a connection
 * attempt that never finished. It then resets the client's flags and tells its listener.
 */
package unnamed;

import javax.microedition.io.Connection;

import calrarel.CalraRel;

public final class IdleDisconnector implements Runnable {
    private NetworkClient owner;

    static {
        CalraRel.classLoaded("tv");
    }

    IdleDisconnector(NetworkClient owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            // The wait is 20000 ms. If the thread is interrupted, the check below runs at once.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            CalraRel.out.println("ERROR 1111111111");
        }
        // Abandon a connection attempt that is still pending after the wait
        if (this.owner.connecting) {
            try {
                ((Connection)NetworkClient.getSocket(this.owner)).close();
            } catch (Exception e) {
            }
            // Failures to close the socket are swallowed, so the flags and listener are still
            // updated.
            NetworkClient.connectAborted = true;
            this.owner.connecting = false;
            this.owner.connected = false;
            this.owner.listener.onDisconnect();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
