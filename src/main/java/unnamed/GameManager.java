package unnamed;

import java.io.IOException;

import calrarel.CalraRel;
import main.GameCanvas;
import main.GameMidlet;

/**
 * Connects to the game's server, sends the client's requests and handles the server's answers.
 * The server's address is the MIDlet property Game-Server, else the system property game.server,
 * else this machine.
 */
public final class GameManager implements NetworkListener {

    /** The login request: name and password; the answer: 0 and the player's name, or 1 and why. */
    public static final byte LOGIN = 1;
    private static final String DEFAULT_ADDRESS = "socket://localhost:19090";
    /** How long a login waits for the server's key. */
    private static final long KEY_WAIT_MILLIS = 10000L;

    private static GameManager instance;

    static {
        CalraRel.classLoaded("GameManager");
    }

    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    public static String serverAddress() {
        String address = GameMidlet.instance == null ? null : GameMidlet.instance.getAppProperty("Game-Server");
        if (address == null) {
            address = System.getProperty("game.server", DEFAULT_ADDRESS);
        }
        return address;
    }

    public void connect() {
        NetworkClient client = NetworkClient.getInstance();
        client.setListener(this);
        client.serverAddress = serverAddress();
        client.connect(client.serverAddress);
    }

    public void send(int type) {
        NetworkClient.getInstance().send(new Packet((byte) type));
    }

    /**
     * Connects where needed and, once the server's key has come, sends the login.
     */
    public void login(final String name, final String password) {
        new Thread(new Runnable() {
            public void run() {
                NetworkClient client = NetworkClient.getInstance();
                if (!client.connected) {
                    connect();
                }
                long end = System.currentTimeMillis() + KEY_WAIT_MILLIS;
                while (!client.encrypted && System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!client.encrypted) {
                    return;
                }
                Packet packet = new Packet(LOGIN);
                try {
                    packet.writeUTF(name);
                    packet.writeUTF(password);
                } catch (IOException e) {
                    return;
                }
                client.send(packet);
            }
        }).start();
    }

    public void onPacket(Packet packet) {
        if (packet.type != LOGIN) {
            return;
        }
        try {
            byte result = packet.getStream().readByte();
            String text = packet.getStream().readUTF();
            if (result == 0) {
                LoginManager.getInstance().onLoggedIn(text);
            } else {
                GameCanvas.showMessage(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The connection failed or was lost: the player is told and taken back to the start screen.
     */
    public void onDisconnect() {
        GameCanvas.showMessage(GameStrings2.disconnectMessage);
        GameCanvas.popup = null;
        GameFlags.getInstance().onEnter();
    }

    public void onTimeout() {
        onDisconnect();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
