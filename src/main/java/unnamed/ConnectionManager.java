package unnamed;

import calrarel.CalraRel;

/**
 * Opens and closes the connection to the game's server.
 */
public final class ConnectionManager {

    private static final long READER_END_MILLIS = 2000L;

    private static ConnectionManager instance;

    static {
        CalraRel.classLoaded("ConnectionManager");
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public void disconnect() {
        NetworkClient.getInstance().disconnect();
    }

    /**
     * Drops the connection and logs in again with the account on the login screen. The login
     * waits on its own thread until the old connection's reader has ended, since the reader may be
     * the caller: it would otherwise read the new connection, and its last read may have moved
     * the cipher, which closing once more starts over.
     */
    public void reconnect() {
        final Thread reader = NetworkClient.getReader(NetworkClient.getInstance());
        disconnect();
        new Thread(new Runnable() {
            public void run() {
                if (reader != null) {
                    try {
                        reader.join(READER_END_MILLIS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                disconnect();
                LoginScreen login = LoginScreen.getInstance();
                GameManager.getInstance().login(login.nameInput.getText().trim(), login.passwordInput.getText());
            }
        }).start();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectionManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
