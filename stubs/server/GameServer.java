package server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's server, so that the client can be run and tested on this machine. It
 * speaks the client's framing: a type byte, an unsigned 16-bit length and the payload. It answers
 * the client's first packet (-27) with a key table, each byte sent XORed with the one before it;
 * after that both sides XOR every byte with the rolling key. It keeps the accounts, name and
 * password, from a file of name:password lines, and answers a login from them. Each player gets
 * the items of a second file, id:amount lines, on first use; the item templates come from the
 * client's /items.txt (id:category:template:name). It answers an inventory request from the player's
 * items, takes used items off them, and keeps each player's last command, action, emotion and chat
 * line.
 * A player starts on map 9 and moves to the map and zone asked for; each move is answered with
 * the player's map and zone.
 *
 * Start: java -cp target/classes server.GameServer [port] [accounts file] [inventory file]
 */
public final class GameServer {

    public static final int DEFAULT_PORT = 19090;
    private static final byte KEY_EXCHANGE = -27;
    private static final byte LOGIN = 1;
    private static final byte SELECT = 2;
    private static final byte COMMAND = 3;
    private static final byte INVENTORY = 4;
    private static final byte USE_ITEM = 5;
    private static final byte TEXT = 12;
    private static final byte CHAT = 40;
    private static final byte ACTION = 30;
    private static final byte EMOTION = 31;
    private static final byte CHANGE_MAP = 42;
    private static final int START_MAP = 9;
    private static final int KEY_SIZE = 16;

    private final Map<String, String> accounts;
    /** The last action and emotion of each player, by name. */
    private final Map<String, Integer> lastActions = new HashMap<String, Integer>();
    private final Map<String, Integer> lastEmotions = new HashMap<String, Integer>();
    private final Map<String, String> lastChats = new HashMap<String, String>();
    private final Map<String, Integer> lastCommands = new HashMap<String, Integer>();
    /** The zone each player is in, by name. */
    private final Map<String, Integer> zones = new HashMap<String, Integer>();
    /** The items each new player gets, and each player's items, as id to amount. */
    private final Map<Integer, Integer> startingItems;
    private final Map<String, Map<Integer, Integer>> items = new HashMap<String, Map<Integer, Integer>>();
    /** The template of each item id. */
    private final Map<Integer, Integer> templates;
    private final ServerSocket serverSocket;
    /** The clients' connections, which closing the server ends. */
    private final List<Socket> clients = new ArrayList<Socket>();
    private final Random random = new Random();

    public GameServer(int port, Map<String, String> accounts, Map<Integer, Integer> startingItems) throws IOException {
        this.accounts = accounts;
        this.startingItems = startingItems;
        this.templates = readTemplates();
        this.serverSocket = new ServerSocket(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String file = args.length > 1 ? args[1] : "stubs/server/accounts.txt";
        String itemFile = args.length > 2 ? args[2] : "stubs/server/inventory.txt";
        Map<Integer, Integer> startingItems = new HashMap<Integer, Integer>();
        for (Map.Entry<String, String> line : readAccounts(itemFile).entrySet()) {
            startingItems.put(Integer.valueOf(line.getKey()), Integer.valueOf(line.getValue()));
        }
        GameServer server = new GameServer(port, readAccounts(file), startingItems);
        System.out.println("Game server stand-in on port " + port + ", accounts from " + file);
        server.serve();
    }

    /**
     * Reads name:value lines.
     */
    public static Map<String, String> readAccounts(String file) throws IOException {
        Map<String, String> accounts = new HashMap<String, String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    accounts.put(line.substring(0, colon), line.substring(colon + 1));
                }
            }
        }
        return accounts;
    }

    /**
     * Accepts clients until the server is closed, each on a thread of its own.
     */
    public void serve() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                synchronized (clients) {
                    clients.add(socket);
                }
                new Thread(new Runnable() {
                    public void run() {
                        new Client(socket).run();
                    }
                }).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Stops the server: no more clients are taken and the connected ones are dropped.
     */
    public void close() throws IOException {
        serverSocket.close();
        synchronized (clients) {
            for (Socket client : clients) {
                client.close();
            }
        }
    }

    private static Map<Integer, Integer> readTemplates() throws IOException {
        Map<Integer, Integer> templates = new HashMap<Integer, Integer>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GameServer.class.getResourceAsStream("/items.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split(":");
                if (fields.length >= 3) {
                    templates.put(Integer.valueOf(fields[0]), Integer.valueOf(fields[2]));
                }
            }
        }
        return templates;
    }

    /** The player's items, given on first use. */
    public synchronized Map<Integer, Integer> itemsOf(String player) {
        Map<Integer, Integer> own = items.get(player);
        if (own == null) {
            own = new HashMap<Integer, Integer>(startingItems);
            items.put(player, own);
        }
        return own;
    }

    /** Takes up to count items of the template off the player; returns how many it took. */
    private synchronized int use(String player, int template, int count) {
        int used = 0;
        for (Map.Entry<Integer, Integer> item : itemsOf(player).entrySet()) {
            if (used < count && Integer.valueOf(template).equals(templates.get(item.getKey()))) {
                int taken = Math.min(count - used, item.getValue());
                item.setValue(item.getValue() - taken);
                used += taken;
            }
        }
        return used;
    }

    public synchronized String lastChat(String player) {
        return lastChats.get(player);
    }

    public synchronized Integer lastCommand(String player) {
        return lastCommands.get(player);
    }

    public synchronized Integer lastAction(String player) {
        return lastActions.get(player);
    }

    public synchronized Integer lastEmotion(String player) {
        return lastEmotions.get(player);
    }

    public synchronized Integer zoneOf(String player) {
        return zones.get(player);
    }

    /** Keeps the player's gesture (or zone); returns the one before it. */
    private synchronized Integer record(Map<String, Integer> gestures, String player, int gesture) {
        return gestures.put(player, gesture);
    }

    /** One client's connection and its cipher state. */
    private final class Client {
        private final Socket socket;
        private byte[] key;
        /** The player's name once logged in. */
        private String player;
        private int inPos;
        private int outPos;
        /** The last request that was only logged. */
        private int lastLogged = Integer.MIN_VALUE;

        Client(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte type = decrypt(in.readByte());
                    int length = (decrypt(in.readByte()) & 0xFF) << 8 | decrypt(in.readByte()) & 0xFF;
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    for (int i = 0; i < length; i++) {
                        payload[i] = decrypt(payload[i]);
                    }
                    handle(type, new DataInputStream(new ByteArrayInputStream(payload)), out);
                }
            } catch (IOException e) {
                System.out.println("Client left: " + e);
            }
        }

        private void handle(byte type, DataInputStream payload, DataOutputStream out) throws IOException {
            if (type == KEY_EXCHANGE && key == null) {
                byte[] table = new byte[KEY_SIZE];
                random.nextBytes(table);
                byte[] sent = new byte[KEY_SIZE + 1];
                sent[0] = KEY_SIZE;
                sent[1] = table[0];
                for (int i = 1; i < KEY_SIZE; i++) {
                    sent[i + 1] = (byte) (table[i] ^ table[i - 1]);
                }
                write(out, KEY_EXCHANGE, sent);
                key = table;
            } else if (type == LOGIN) {
                String name = payload.readUTF();
                String password = payload.readUTF();
                boolean known = password.equals(accounts.get(name));
                System.out.println("Login " + name + (known ? " accepted" : " refused"));
                if (known) {
                    player = name;
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeByte(known ? 0 : 1);
                data.writeUTF(known ? name : "Sai tài khoản hoặc mật khẩu.");
                write(out, LOGIN, answer.toByteArray());
                if (known) {
                    moveTo(out, START_MAP, 0);
                }
            } else if (type == INVENTORY && player != null) {
                Map<Integer, Integer> own;
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                synchronized (GameServer.this) {
                    // One entry an item, each of amount 1.
                    own = itemsOf(player);
                    int count = 0;
                    for (int amount : own.values()) {
                        count += amount;
                    }
                    data.writeShort(count);
                    for (Map.Entry<Integer, Integer> item : own.entrySet()) {
                        for (int i = 0; i < item.getValue(); i++) {
                            data.writeShort(item.getKey());
                            data.writeInt(1);
                        }
                    }
                }
                write(out, INVENTORY, answer.toByteArray());
            } else if (type == USE_ITEM && player != null) {
                int template = payload.readInt();
                int count = payload.readInt();
                System.out.println(player + " used " + use(player, template, count) + " of " + template);
            } else if ((type == CHAT || type == TEXT) && player != null) {
                if (type == TEXT) {
                    payload.readByte();
                }
                String text = payload.readUTF();
                synchronized (GameServer.this) {
                    lastChats.put(player, text);
                }
                System.out.println(player + " says: " + text);
            } else if (type == SELECT && player != null) {
                System.out.println(player + " selects " + payload.readInt());
            } else if (type == COMMAND && player != null) {
                int command = payload.readInt();
                if (!Integer.valueOf(command).equals(record(lastCommands, player, command))) {
                    System.out.println(player + " command " + command);
                }
            } else if ((type == ACTION || type == EMOTION) && player != null) {
                int gesture = payload.readInt();
                Integer before = record(type == ACTION ? lastActions : lastEmotions, player, gesture);
                if (before == null || before != gesture) {
                    System.out.println(player + (type == ACTION ? " action " : " emotion ") + gesture);
                }
            } else if (type == CHANGE_MAP && player != null) {
                moveTo(out, payload.readInt(), payload.readInt());
            } else if (type != lastLogged) {
                // A request repeated by a bot's loop is logged once until another comes.
                lastLogged = type;
                System.out.println("Request " + type + " from " + player + " is only logged");
            }
        }

        private void moveTo(DataOutputStream out, int map, int zone) throws IOException {
            System.out.println(player + " is on map " + map + ", zone " + zone);
            record(zones, player, zone);
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeInt(map);
            data.writeInt(zone);
            write(out, CHANGE_MAP, answer.toByteArray());
        }

        private void write(DataOutputStream out, byte type, byte[] payload) throws IOException {
            byte[] frame = new byte[3 + payload.length];
            frame[0] = type;
            frame[1] = (byte) (payload.length >> 8);
            frame[2] = (byte) payload.length;
            System.arraycopy(payload, 0, frame, 3, payload.length);
            for (int i = 0; i < frame.length; i++) {
                frame[i] = encrypt(frame[i]);
            }
            out.write(frame);
            out.flush();
        }

        private byte decrypt(byte b) {
            if (key == null) {
                return b;
            }
            byte plain = (byte) (key[inPos] ^ b);
            inPos = (inPos + 1) % key.length;
            return plain;
        }

        private byte encrypt(byte b) {
            if (key == null) {
                return b;
            }
            byte sent = (byte) (key[outPos] ^ b);
            outPos = (outPos + 1) % key.length;
            return sent;
        }
    }
}
