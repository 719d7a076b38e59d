package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;
import main.GameCanvas;
import main.GameMidlet;

/**
 * Connects to the game's server, sends the client's requests and handles the server's answers.
 * The servers' addresses are the MIDlet property Game-Server, else the system property game.server,
 * else this machine; several are separated by commas, and selectServer picks one.
 */
public final class GameManager implements NetworkListener {

    /** The login request: name and password; the answer: 0 and the player's name, or 1 and why. */
    public static final byte LOGIN = 1;
    /** Requests that carry one number: select a player by id, run a command. */
    public static final byte SELECT = 2;
    public static final byte COMMAND = 3;
    /** The inventory: asked with the player's id, answered with a count, then id and amount each. */
    public static final byte INVENTORY = 4;
    /** Use items: the template and how many. */
    public static final byte USE_ITEM = 5;
    /** Requests that carry numbers: open a service, attack a target, reset. */
    public static final byte RUN_TASK = 6;
    public static final byte ATTACK = 7;
    public static final byte RESET = 11;
    /** The item and team requests, each carrying its numbers in order. */
    public static final byte MOVE_ITEM = 13;
    public static final byte SWAP_ITEMS = 14;
    public static final byte DISCARD_ITEM = 15;
    public static final byte ITEM_ACTION = 16;
    public static final byte SEND_ACTION = 17;
    public static final byte REQUEST = 18;
    public static final byte SPIN = 19;
    public static final byte REWARD = 20;
    public static final byte JOIN = 21;
    public static final byte PENDING_REQUEST = 22;
    public static final byte START = 23;
    public static final byte ITEM = 24;
    public static final byte STATE = 25;
    public static final byte TRANSFER = 28;
    /** A text on a channel. */
    public static final byte TEXT = 12;
    /** Server to client: a notice, which the bot reads before it is shown. */
    public static final byte INFO = 10;
    private static final String DEFAULT_ADDRESS = "socket://localhost:19090";
    /** How long a login waits for the server's key. */
    private static final long KEY_WAIT_MILLIS = 10000L;

    private static GameManager instance;

    /** Which of the servers' addresses to connect to. */
    private int serverIndex;

    static {
        CalraRel.classLoaded("GameManager");
    }

    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    public static String[] serverAddresses() {
        String addresses = GameMidlet.instance == null ? null : GameMidlet.instance.getAppProperty("Game-Server");
        if (addresses == null) {
            addresses = System.getProperty("game.server", DEFAULT_ADDRESS);
        }
        return StringTools.split(addresses, ",");
    }

    /**
     * Picks the server the next connection goes to; an index past the list is ignored.
     */
    public void selectServer(int index) {
        if (index >= 0 && index < serverAddresses().length) {
            serverIndex = index;
        }
    }

    public void connect() {
        NetworkClient client = NetworkClient.getInstance();
        client.setListener(this);
        client.serverAddress = serverAddresses()[serverIndex].trim();
        client.connect(client.serverAddress);
    }

    public void send(int type) {
        send(new Packet((byte) type));
    }

    /**
     * Sends while connected; a packet made while offline is dropped.
     */
    public void send(Packet packet) {
        NetworkClient client = NetworkClient.getInstance();
        if (client.connected) {
            client.send(packet);
        }
    }

    /**
     * Sends a request of the given type that carries one number.
     */
    private void send(byte type, int value) {
        send(type, new int[] {value});
    }

    /**
     * Sends a request of the given type that carries these numbers.
     */
    void send(byte type, int[] values) {
        Packet packet = new Packet(type);
        try {
            for (int i = 0; i < values.length; i++) {
                packet.writeInt(values[i]);
            }
        } catch (IOException e) {
            return;
        }
        send(packet);
    }

    public void sendCommand(int command, int value) {
        send(COMMAND, new int[] {command, value});
    }

    public void moveItem(int direction, int slot, int item) {
        send(MOVE_ITEM, new int[] {direction, slot, item});
    }

    public void swapItems(int first, int second) {
        send(SWAP_ITEMS, new int[] {first, second});
    }

    public void discardItem(short item, int amount) {
        send(DISCARD_ITEM, new int[] {item, amount});
    }

    public void requestItemAction(int item, int position) {
        send(ITEM_ACTION, new int[] {item, position});
    }

    public void sendAction(int group, byte kind, int target, byte value) {
        send(SEND_ACTION, new int[] {group, kind, target, value});
    }

    public void request(int target, byte kind, int count) {
        send(REQUEST, new int[] {target, kind, count});
    }

    public void spin(int code, int strength) {
        send(SPIN, new int[] {code, strength});
    }

    public void requestReward(int slot, byte kind, int group) {
        send(REWARD, new int[] {slot, kind, group});
    }

    public void sendJoin(int id, int town) {
        send(JOIN, new int[] {id, town});
    }

    public void sendRequest(int request) {
        send(PENDING_REQUEST, request);
    }

    public void sendStartRequest() {
        send(START, new int[0]);
    }

    public void requestItem(byte item) {
        send(ITEM, item);
    }

    public void runTask(int task) {
        send(RUN_TASK, task);
    }

    public void sendAttack(int target, byte kind, int value) {
        send(ATTACK, new int[] {target, kind, value});
    }

    public void requestReset(int kind) {
        send(RESET, kind);
    }

    public void sendText(byte channel, String text) {
        Packet packet = new Packet(TEXT);
        try {
            packet.writeByte(channel);
            packet.writeUTF(text);
        } catch (IOException e) {
            return;
        }
        send(packet);
    }

    public void sendCommand(int command) {
        send(COMMAND, command);
    }

    /**
     * Sends money: the amount picked on the transfer panel.
     */
    public void transfer(int amount) {
        send(TRANSFER, amount);
    }

    public void setState(int state) {
        send(STATE, state);
    }

    public void select(int id) {
        send(SELECT, id);
    }

    public void requestInventory(int playerId) {
        send(INVENTORY, playerId);
    }

    public void useItem(int template, int count) {
        send(USE_ITEM, new int[] {template, count});
    }

    /**
     * Shows one of the game's screens with its data. Screen 4 is the login screen, for an account
     * kept as name|password; the code implies no other screen.
     */
    public void show(byte screen, String data) {
        if (screen == 4) {
            String[] account = StringTools.split(data, "|");
            LoginManager.getInstance().open(null, account[0], account.length > 1 ? account[1] : "", (byte) -1);
            LoginManager.getInstance().onEnter();
        }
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
        if (packet.type == INVENTORY) {
            readInventory(packet);
            return;
        }
        try {
            if (packet.type == INFO) {
                GameState2.check(packet.getStream().readUTF());
            } else if (packet.type == ActionDispatcher.CHANGE_MAP) {
                // The server puts the player on a map: the map, then the zone.
                ResourceLoader.mapId = packet.getStream().readInt();
            } else if (packet.type == LOGIN) {
                byte result = packet.getStream().readByte();
                String text = packet.getStream().readUTF();
                if (result == 0) {
                    LoginManager.getInstance().onLoggedIn(text);
                } else {
                    GameCanvas.showMessage(text);
                }
            } else if (Session.current.handler != null) {
                // The rest belongs to the screen now shown.
                Session.current.handler.onPacket(packet);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the inventory the server sent, as entries of item id and amount, and ends the wait for
     * it.
     */
    private void readInventory(Packet packet) {
        Vector inventory = new Vector();
        try {
            int count = packet.getStream().readShort();
            for (int i = 0; i < count; i++) {
                PlayerEntry entry = new PlayerEntry();
                entry.slotId = packet.getStream().readShort();
                entry.score = packet.getStream().readInt();
                inventory.addElement(entry);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        GameCanvas.inventory = inventory;
        ActionTimer.awaitingFirstLoad = false;
        ActionTimer.awaitingReload = false;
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
