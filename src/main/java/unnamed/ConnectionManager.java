package unnamed;

import calrarel.CalraRel;

/**
 * Opens and closes the connection to the game's server.
 */
public final class ConnectionManager {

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
     * Drops the connection and logs in again with the account on the login screen.
     */
    public void reconnect() {
        disconnect();
        LoginManager login = LoginManager.getInstance();
        GameManager.getInstance().login(login.nameInput.getText().trim(), login.passwordInput.getText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ConnectionManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
