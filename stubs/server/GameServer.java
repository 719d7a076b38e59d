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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
 * the player's map and zone, and the characters characters.txt puts there. The login answer
 * gives the account's id (its line in the accounts file) and the start map 23. It answers each handler request with its event, an NPC's menu
 * (npcs.txt), the farm's definitions and upgrades and each owner's farm (farm.txt), and plays the world round
 * (round.txt); its console sends events, locked menus, popup choices and rounds to a player.
 *
 * Start: java -cp target/classes server.GameServer [port] [accounts file] [inventory file]
 */
public final class GameServer {

    public static final int DEFAULT_PORT = 19090;
    private static final byte KEY_EXCHANGE = -27;
    private static final byte LOGIN = 60;
    private static final byte NEW_CHARACTER = 1;
    private static final byte SELECT = 2;
    private static final byte COMMAND = 3;
    private static final byte INVENTORY = 4;
    private static final byte USE_ITEM = 5;
    /** Wear or take off, swap two worn items, throw an item away, remove a worn one. */
    private static final byte MOVE_ITEM = 13;
    private static final byte SWAP_ITEMS = 14;
    private static final byte DISCARD_ITEM = 15;
    private static final byte ITEM_ACTION = 16;
    /** The worn items and the money, sent before the inventory. */
    private static final byte EQUIPMENT = 100;
    private static final byte MONEY = 101;
    /** A server script's question, and its answer; the request that opens an entry's script. */
    private static final byte SCRIPT = 104;
    private static final byte OPEN = 44;
    /** A task (4: the fish shop), the shop's goods, and a purchase (the good, the count). */
    private static final byte RUN_TASK = 6;
    /** An attack: the target, a kind and a value. */
    private static final byte ATTACK = 7;
    private static final byte SHOP = 102;
    private static final byte BUY = 105;
    /** An item's record; the objects placed on a map; an item used on the map; an object placed. */
    private static final byte ITEM = 24;
    private static final byte OBJECTS = 103;
    private static final byte USE_AT = 106;
    private static final byte PLACE = 107;
    /** A money transfer: the amount. */
    private static final byte TRANSFER = 28;
    private static final byte TEXT = 12;
    private static final byte CHAT = 40;
    private static final byte ACTION = 30;
    private static final byte EMOTION = 31;
    private static final byte CHANGE_MAP = 42;
    private static final byte SEND_ACTION = 17;
    private static final byte HANDLER = 63;
    private static final byte UNLOCK = 64;
    private static final byte CHOICE = 65;
    private static final byte MENU = 70;
    private static final byte LOCKED_MENU = 71;
    private static final byte SELECTION = 72;
    /** The farm's requests: its definitions (with the id picked), its upgrades, a farm to load. */
    private static final byte FARM_DEFS_REQUEST = 51;
    private static final byte UPGRADES = 55;
    private static final byte FARM_LOAD = 57;
    /** The farm's requests on a plot or animal, a plot's action, an animal's harvest, a craft. */
    private static final byte FARM_UNIT = 108;
    private static final byte CHARACTERS = 109;
    /** How many of a farm command follow, and in which mode: told, not answered. */
    private static final byte FARM_PREPARE = 58;
    /** The use of an item of the farm's bag: the farm, the item and the mode, or a unit's code and the item. */
    private static final byte FARM_SEND = 59;
    private static final byte FARM_REQUEST = 53;
    private static final byte CRAFT = 54;
    /** The farm's answer: its upgrades (Farm writes the others). */
    private static final byte UPGRADE_LIST = 81;
    /** The wheel's spin, answered with three rewards; a request between the auto wheel's spins. */
    private static final byte SPIN = 19;
    private static final byte REQUEST = 18;
    private static final byte ITEM_REWARD = 1;
    private static final byte COINS_REWARD = 2;
    private static final byte XP_REWARD = 3;
    /** A new character's answer, and the request that starts its game. */
    private static final byte NEW_CHARACTER_ANSWER = 73;
    private static final byte START = 23;
    /** The handlers of the world and of a new character. */
    private static final int WORLD_HANDLER = 9;
    private static final int NEW_CHARACTER_HANDLER = 12;
    /** The card tables' requests: sit at a table, at a free one, stand up, be ready; the seat. */
    private static final byte JOIN_TABLE = 26;
    private static final byte FREE_TABLE = 27;
    private static final byte LEAVE_TABLE = 29;
    private static final byte STATE = 25;
    private static final byte DISPATCH = 41;
    private static final byte INFO = 61;
    /** The command that quits the game, answered by letting the player go; a reset; a join by id. */
    private static final int QUIT_COMMAND = 9;
    /** The bot's auto fishing cast (command 26). */
    private static final int FISH_COMMAND = 26;
    private static final byte QUIT = 66;
    private static final byte RESET = 62;
    private static final byte JOIN = 21;
    /** A player's chat line, which every logged-in player is sent. */
    private static final byte CHAT_LINE = 67;
    /** The room the free tables are in, and the state a seated player is ready in. */
    private static final int FREE_ROOM = 1;
    private static final int READY = 3;
    /** The dispatch that takes the player back to the tables. */
    private static final int BACK_TO_TABLES = 3;
    /** The handler of the farm. */
    private static final int FARM_HANDLER = 10;
    /** The world round's packets, which the client's world listener reads. */
    private static final byte ROUND_SLOTS = 1;
    private static final byte ROUND_EVENT = 2;
    private static final byte ROUND_AMOUNT = 5;
    private static final byte ROUND_NAMES = 8;
    private static final byte ROUND_NOTICE = 9;
    private static final byte ROUND_STATUS = 10;
    private static final int ROUND_SECONDS = 30;
    /** The handler that takes the player off the map, to the session. */
    private static final int SESSION_HANDLER = 8;
    /** The map a player logs in on, and the map a player's home is on. */
    private static final int START_MAP = 9;
    private static final int HOME_MAP = 23;
    /** The folder of the stand-in's other data files. */
    private static final String DATA = "stubs/server/";
    private static final int KEY_SIZE = 16;

    private final Map<String, String> accounts;
    /** The last action and emotion of each player, by name. */
    private final Map<String, Integer> lastActions = new HashMap<String, Integer>();
    private final Map<String, Integer> lastEmotions = new HashMap<String, Integer>();
    private final Map<String, String> lastChats = new HashMap<String, String>();
    /** Each player's last pick of a menu, a popup choice or a locked menu, selection or dispatch. */
    private final Map<String, String> lastPicks = new HashMap<String, String>();
    private final Map<String, Integer> lastCommands = new HashMap<String, Integer>();
    /** Each player's state, as its last STATE request set it (3: ready at the table). */
    private final Map<String, Integer> states = new HashMap<String, Integer>();
    /** The zone each player is in, by name. */
    private final Map<String, Integer> zones = new HashMap<String, Integer>();
    /** The items each new player gets, and each player's items, as id to amount. */
    private final Map<Integer, Integer> startingItems;
    private final Map<String, Map<Integer, Integer>> items = new HashMap<String, Map<Integer, Integer>>();
    /** The template and the name of each item id. */
    private final Map<Integer, Integer> templates;
    private final Map<Integer, String> itemNames = new HashMap<Integer, String>();
    /** Each player's coins and experience, which the wheel adds to, and the requests by target. */
    private final Map<String, Integer> coins = new HashMap<String, Integer>();
    private final Map<String, String> startingCoins;
    /** Each player's worn items (id, wear in percent, note), from worn.txt on first use. */
    private final Map<String, List<String[]>> worn = new HashMap<String, List<String[]>>();
    private final List<String[]> startingWorn = new ArrayList<String[]>();
    /** The scripts (id, map, channel, text, reward item, amount), and the rewards already given. */
    private final List<String[]> scripts = new ArrayList<String[]>();
    private final java.util.Set<String> rewarded = new java.util.HashSet<String>();
    /** The shops' goods: shop, id, name, icon, amount, cost, second cost, description. */
    private final List<String[]> goods = new ArrayList<String[]>();
    /** The fish left in each map's pond (fish.txt: map, item, count). */
    private final List<String[]> ponds = new ArrayList<String[]>();
    /** The game's own services (services.txt): service, argument, title, entries. */
    private final List<String[]> services = new ArrayList<String[]>();
    /** The characters standing in a map's zone: map, zone, id, name, x, y, the script it opens. */
    private final List<String[]> characters = new ArrayList<String[]>();
    /** The item records (id, image, x offset, y offset, label), and the objects placed on each map. */
    private final Map<String, String> records;
    private final Map<Integer, List<int[]>> placed = new HashMap<Integer, List<int[]>>();
    private final Map<String, Integer> experience = new HashMap<String, Integer>();
    private final Map<String, Integer> requests = new HashMap<String, Integer>();
    /** Each NPC's name and menu entries, by id; an entry "label>n" opens the server's handler n. */
    private final Map<Integer, String[]> npcs = new HashMap<Integer, String[]>();
    /** The world round's six slots: id, name and limit each, their scores, and their last hits. */
    private final List<String[]> slots = new ArrayList<String[]>();
    private final int[] scores = new int[6];
    private final List<int[]> lastHits = new ArrayList<int[]>();
    private int round;
    /** The farm's lines, "key:fields": its definitions' id ("farm"), its upgrades ("upgrade"). */
    private final List<String[]> farm = new ArrayList<String[]>();
    /** Each owner's farm, by the owner's id; while held, its requests are not answered. */
    private final Map<Integer, Farm> farms = new HashMap<Integer, Farm>();
    public volatile boolean holdFarm;
    /** The accounts that have no character yet, from new.txt. */
    private final java.util.Set<String> newAccounts = new java.util.HashSet<String>();
    /** The card tables, and how long a seat's turn takes. */
    private final List<Table> tables = new ArrayList<Table>();
    public int turnMillis = 700;
    private final ServerSocket serverSocket;
    /** The clients' connections, which closing the server ends. */
    private final List<Socket> clients = new ArrayList<Socket>();
    /** The logged-in players' connections, by name. */
    private final Map<String, Client> players = new HashMap<String, Client>();
    private final Random random = new Random();

    public GameServer(int port, Map<String, String> accounts, Map<Integer, Integer> startingItems) throws IOException {
        this.accounts = accounts;
        this.startingItems = startingItems;
        this.templates = readTemplates(itemNames);
        for (Map.Entry<String, String> npc : readPairs(DATA + "npcs.txt").entrySet()) {
            npcs.put(Integer.valueOf(npc.getKey()), npc.getValue().split("[:|]"));
        }
        for (Map.Entry<String, String> slot : readPairs(DATA + "round.txt").entrySet()) {
            slots.add((slot.getKey() + ":" + slot.getValue()).split(":"));
        }
        for (String name : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(DATA + "new.txt"))) {
            if (name.trim().length() > 0) {
                newAccounts.add(name.trim());
            }
        }
        readRecords("farm.txt", farm);
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(DATA + "worn.txt"))) {
            if (line.indexOf(':') > 0) {
                startingWorn.add(line.trim().split(":", 3));
            }
        }
        readRecords("scripts.txt", scripts);
        readRecords("characters.txt", characters);
        records = readPairs(DATA + "records.txt");
        readRecords("shop.txt", goods);
        readRecords("services.txt", services);
        readRecords("fish.txt", ponds);
        startingCoins = readPairs(DATA + "money.txt");
        for (Map.Entry<String, String> money : startingCoins.entrySet()) {
            coins.put(money.getKey(), Integer.valueOf(money.getValue()));
        }
        this.serverSocket = new ServerSocket(port);
    }

    /** Adds each line of the data file that holds a colon to the list, split at its colons. */
    private static void readRecords(String file, List<String[]> into) throws IOException {
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(DATA + file))) {
            if (line.indexOf(':') > 0) {
                into.add(line.trim().split(":"));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String file = args.length > 1 ? args[1] : DATA + "accounts.txt";
        String itemFile = args.length > 2 ? args[2] : DATA + "inventory.txt";
        Map<Integer, Integer> startingItems = new HashMap<Integer, Integer>();
        for (Map.Entry<String, String> line : readPairs(itemFile).entrySet()) {
            startingItems.put(Integer.valueOf(line.getKey()), Integer.valueOf(line.getValue()));
        }
        final GameServer server = new GameServer(port, readPairs(file), startingItems);
        System.out.println("Game server stand-in on port " + port + ", accounts from " + file);
        new Thread(new Runnable() {
            public void run() {
                server.serve();
            }
        }).start();
        server.console(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    /**
     * Runs the commands typed on the console, each sent to the named player: "event NAME N" sends
     * the handler event N; "locked NAME TITLE PASSWORD" a locked menu; "choose NAME TITLE MONSTER
     * A|B|..." a popup choice; "round NAME" plays the next world round.
     */
    public void console(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            // The choices, the fifth word on, keep their spaces.
            String[] words = line.trim().split(" +", 5);
            try {
                if (words[0].equals("event")) {
                    sendEvent(words[1], Integer.parseInt(words[2]));
                } else if (words[0].equals("locked")) {
                    // The title is every word between the name and the password, the last word.
                    String rest = line.trim().split(" +", 3)[2];
                    int last = rest.lastIndexOf(' ');
                    sendLockedMenu(words[1], rest.substring(0, last).trim(), rest.substring(last + 1));
                } else if (words[0].equals("choose")) {
                    sendSelection(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3]), words[4].split("\\|"));
                } else if (words[0].equals("round")) {
                    playRound(words[1]);
                } else {
                    System.out.println("Commands: event NAME N, locked NAME TITLE PASSWORD, choose NAME TITLE MONSTER A|B, round NAME");
                }
            } catch (RuntimeException e) {
                System.out.println("Not done: " + e);
            }
        }
    }

    /** The logged-in player's connection; a player who is not logged in is an error. */
    private synchronized Client client(String player) {
        Client client = players.get(player);
        if (client == null) {
            throw new IllegalArgumentException(player + " is not logged in");
        }
        return client;
    }

    /** Sends the player the server's handler event n. */
    public void sendEvent(String player, int n) throws IOException {
        client(player).write(HANDLER, new byte[] {(byte) n});
    }

    /** Sends the player a menu that the password unlocks. */
    public void sendLockedMenu(String player, String title, String password) throws IOException {
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(answer);
        data.writeUTF(title);
        data.writeUTF(password);
        client(player).write(LOCKED_MENU, answer.toByteArray());
    }

    /** Sends the player a popup choice of the entries. */
    public void sendSelection(String player, int title, int monster, String[] entries) throws IOException {
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(answer);
        data.writeInt(title);
        data.writeByte(monster);
        data.writeByte(entries.length);
        for (String entry : entries) {
            data.writeUTF(entry);
        }
        client(player).write(SELECTION, answer.toByteArray());
    }

    /**
     * Plays the next world round: three dice each hit one of the six slots, whose scores keep
     * the hits. The player is sent the slots' names, the slots with their hits, scores and
     * limits, then each slot's hits of the last three rounds with the time the next round is
     * open, the most hit slot with what it paid, the round's event, a notice and the status.
     */
    public synchronized void playRound(String player) throws IOException {
        Client client = client(player);
        round++;
        int[] hits = new int[slots.size()];
        for (int die = 0; die < 3; die++) {
            hits[random.nextInt(hits.length)]++;
        }
        lastHits.add(0, hits);
        if (lastHits.size() > 3) {
            lastHits.remove(3);
        }
        int top = 0;
        for (int i = 0; i < hits.length; i++) {
            scores[i] += hits[i];
            top = hits[i] > hits[top] ? i : top;
        }
        int cost = Integer.parseInt(slots.get(top)[2]);
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(answer);
        data.writeByte(slots.size());
        for (String[] slot : slots) {
            data.writeShort(Integer.parseInt(slot[0]));
            data.writeUTF(slot[1]);
        }
        client.write(ROUND_NAMES, reset(answer));
        data.writeByte(0);
        for (int i = 0; i < slots.size(); i++) {
            data.writeByte(Integer.parseInt(slots.get(i)[0]));
            data.writeByte(hits[i]);
            data.writeShort(scores[i]);
            data.writeShort(Integer.parseInt(slots.get(i)[2]));
        }
        data.writeShort(round);
        client.write(ROUND_SLOTS, reset(answer));
        for (int form = 0; form < 2; form++) {
            // The slots with their lists, then the lists alone, as a refresh.
            data.writeByte(1);
            data.writeBoolean(form == 1);
            for (int i = 0; i < slots.size(); i++) {
                if (form == 0) {
                    data.writeByte(Integer.parseInt(slots.get(i)[0]));
                    data.writeShort(scores[i]);
                }
                data.writeByte(lastHits.size());
                for (int j = 0; j < lastHits.size(); j++) {
                    data.writeShort(round - j);
                    data.writeShort(lastHits.get(j)[i]);
                }
            }
            data.writeShort(round);
            data.writeShort(ROUND_SECONDS);
            client.write(ROUND_SLOTS, reset(answer));
        }
        data.writeByte(Integer.parseInt(slots.get(top)[0]));
        data.writeInt(hits[top] * cost);
        client.write(ROUND_AMOUNT, reset(answer));
        data.writeShort(round);
        data.writeUTF(slots.get(top)[1] + " x" + hits[top]);
        data.writeShort(hits[top]);
        data.writeByte(0);
        data.writeByte(0);
        data.writeByte(0);
        client.write(ROUND_EVENT, reset(answer));
        data.writeUTF("V\u00f2ng " + round + ": " + slots.get(top)[1]);
        client.write(ROUND_NOTICE, reset(answer));
        data.writeByte(0);
        data.writeUTF("V\u00f2ng " + round);
        data.writeByte(0);
        data.writeInt(hits[top]);
        data.writeInt(3);
        data.writeInt(hits[top] * cost);
        data.writeInt(cost);
        client.write(ROUND_STATUS, reset(answer));
        System.out.println(player + " is sent round " + round);
    }

    /** The owner's farm, a copy of farm.txt's on first use. */
    public synchronized Farm farmOf(int owner) {
        if (!farms.containsKey(owner)) {
            farms.put(owner, new Farm(owner, farm));
        }
        return farms.get(owner);
    }

    /** The accounts but the one given, by id. */
    private Map<Integer, String> others(int id) {
        Map<Integer, String> others = new LinkedHashMap<Integer, String>();
        List<String> names = new ArrayList<String>(accounts.keySet());
        for (int i = 0; i < names.size(); i++) {
            if (i + 1 != id) {
                others.put(i + 1, names.get(i));
            }
        }
        return others;
    }

    /** The farm file's lines of the key. */
    private List<String[]> farmLines(String key) {
        List<String[]> lines = new ArrayList<String[]>();
        for (String[] line : farm) {
            if (line[0].equals(key)) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** What was written to the buffer, which is emptied for the next packet. */
    private static byte[] reset(ByteArrayOutputStream buffer) {
        byte[] bytes = buffer.toByteArray();
        buffer.reset();
        return bytes;
    }

    /**
     * Reads name:value lines.
     */
    public static Map<String, String> readPairs(String file) throws IOException {
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    pairs.put(line.substring(0, colon), line.substring(colon + 1));
                }
            }
        }
        return pairs;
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

    private static Map<Integer, Integer> readTemplates(Map<Integer, String> names) throws IOException {
        Map<Integer, Integer> templates = new HashMap<Integer, Integer>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                GameServer.class.getResourceAsStream("/items.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split(":");
                if (fields.length >= 4) {
                    templates.put(Integer.valueOf(fields[0]), Integer.valueOf(fields[2]));
                    names.put(Integer.valueOf(fields[0]), fields[3]);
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

    /** The player's worn items, given on first use. */
    public synchronized List<String[]> wornOf(String player) {
        if (!worn.containsKey(player)) {
            List<String[]> own = new ArrayList<String[]>();
            for (String[] item : startingWorn) {
                own.add(item.clone());
            }
            worn.put(player, own);
        }
        return worn.get(player);
    }

    /** The objects placed on the map: item, tile x, tile y and transform each. */
    public synchronized List<int[]> objectsOn(int map) {
        return placed.containsKey(map) ? placed.get(map) : new ArrayList<int[]>();
    }

    /** The worn item's place in the player's list, or -1. */
    private int wornAt(String player, int id) {
        List<String[]> own = wornOf(player);
        for (int i = 0; i < own.size(); i++) {
            if (Integer.parseInt(own.get(i)[0]) == id) {
                return i;
            }
        }
        return -1;
    }

    /** Adds to the player's items, taking off where the amount is below 0; returns the amount left. */
    private synchronized int add(String player, int id, int amount) {
        Map<Integer, Integer> own = itemsOf(player);
        int left = Math.max(0, own.getOrDefault(id, 0) + amount);
        own.put(id, left);
        return left;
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

    /** Marks the account as one that has no character yet. */
    public synchronized void markNew(String player) {
        newAccounts.add(player);
    }

    private synchronized boolean isNew(String player) {
        return newAccounts.contains(player);
    }

    /** The room and table the player sits at, as "room/table", or null. */
    public synchronized String seatOf(String player) {
        Table table = tableOf(players.get(player));
        return table == null ? null : table.room + "/" + table.number;
    }

    private Table tableOf(Table.Player player) {
        for (Table table : tables) {
            if (player != null && table.seats(player)) {
                return table;
            }
        }
        return null;
    }

    /**
     * Seats the player at the table, or at a free one without a password where the room is -1 (a
     * new one, numbered after the room's last, where none is free); a full table or a wrong
     * password is refused with a notice, and a seated player keeps the seat.
     */
    private synchronized void sit(Client client, int room, int number, String password) throws IOException {
        Table table = tableOf(client);
        if (table != null) {
            // A seated player keeps the seat, whose rows follow as after a seat.
            client.write(Table.SEAT, new byte[] {(byte) table.room, (byte) table.number});
            table.rowsTo(client);
            return;
        }
        int lastFreeNumber = 0;
        for (Table each : tables) {
            if (room < 0 ? each.room == FREE_ROOM && each.hasFreeSeat() && each.password.length() == 0
                    : each.room == room && each.number == number) {
                table = each;
            }
            lastFreeNumber = each.room == FREE_ROOM ? Math.max(lastFreeNumber, each.number) : lastFreeNumber;
        }
        String refusal = table == null ? null : !table.hasFreeSeat() ? "B\u00e0n \u0111\u00e3 \u0111\u1ea7y."
                : room >= 0 && !table.password.equals(password) ? "Sai m\u1eadt kh\u1ea9u." : null;
        if (refusal != null) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            new DataOutputStream(answer).writeUTF(refusal);
            client.send(INFO, answer.toByteArray());
            return;
        }
        if (table == null) {
            table = new Table(room < 0 ? FREE_ROOM : room, room < 0 ? lastFreeNumber + 1 : number, password, random);
            tables.add(table);
        }
        client.write(Table.SEAT, new byte[] {(byte) table.room, (byte) table.number});
        table.sit(client);
        System.out.println(client.player + " sits at " + table.room + "/" + table.number);
    }

    /** Stands the player up from the table, if seated, and says so to the player. */
    private synchronized void stand(Client client) throws IOException {
        Table table = tableOf(client);
        if (table != null) {
            table.leave(client);
            System.out.println(client.player + " stands up from " + table.room + "/" + table.number);
        }
        client.write(Table.SEAT, new byte[] {-1, -1});
    }

    /** The seated player is ready: a round is dealt where none runs, and played on its own thread. */
    private synchronized void ready(Client client) throws IOException {
        final Table table = tableOf(client);
        if (table == null || !table.ready(client)) {
            return;
        }
        System.out.println("Table " + table.room + "/" + table.number + " deals");
        // The thread plays this round only: a round dealt while it sleeps has a thread of its own.
        final int round = table.rounds();
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        Thread.sleep(turnMillis);
                        synchronized (GameServer.this) {
                            if (!table.isRunning() || table.rounds() != round) {
                                return;
                            }
                            table.playTurn();
                        }
                    }
                } catch (InterruptedException | IOException e) {
                    System.out.println("Table " + table.room + "/" + table.number + " stops: " + e);
                }
            }
        }).start();
    }

    public synchronized String lastPick(String player) {
        return lastPicks.get(player);
    }

    /** Keeps the player's pick as the player's last, and logs it unless it repeats the last. */
    private synchronized void pick(String player, String text) {
        if (!text.equals(lastPicks.put(player, text))) {
            System.out.println(player + " " + text);
        }
    }

    /**
     * Spins the player's wheel: an item drawn from the item file, which joins the player's items,
     * and coins and experience that grow with the strength.
     */
    private synchronized byte[] spin(String player, int id, int code, int strength) throws IOException {
        List<Integer> ids = new ArrayList<Integer>(itemNames.keySet());
        int item = ids.get(random.nextInt(ids.size()));
        Map<Integer, Integer> own = itemsOf(player);
        own.put(item, own.getOrDefault(item, 0) + 1);
        int gained = 10 + strength / 2 + random.nextInt(10);
        int xp = 5 + strength / 4 + random.nextInt(5);
        coins.put(player, coins.getOrDefault(player, 0) + gained);
        experience.put(player, experience.getOrDefault(player, 0) + xp);
        pick(player, "spins " + code + " with strength " + strength);
        System.out.println(player + " wins " + itemNames.get(item) + ", +" + gained + " xu, +" + xp + " xp (xu "
                + coins.get(player) + ", xp " + experience.get(player) + ")");
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(answer);
        data.writeInt(id);
        data.writeInt(0);
        data.writeByte(3);
        data.writeByte(ITEM_REWARD);
        data.writeShort(item);
        data.writeInt(1);
        data.writeUTF(itemNames.get(item));
        data.writeByte(COINS_REWARD);
        data.writeShort(0);
        data.writeInt(gained);
        data.writeUTF("");
        data.writeByte(XP_REWARD);
        data.writeShort(0);
        data.writeInt(xp);
        data.writeUTF("");
        return answer.toByteArray();
    }

    /** Takes the cost off the player's money where the player has that much; whether it did. */
    private synchronized boolean pay(String player, long cost) {
        if (cost > coinsOf(player)) {
            return false;
        }
        coins.put(player, (int) (coinsOf(player) - cost));
        return true;
    }

    /** The player's coins, as the wheel, the buys and the transfers left them. */
    public synchronized int coinsOf(String player) {
        return coins.getOrDefault(player, 0);
    }

    public synchronized String lastChat(String player) {
        return lastChats.get(player);
    }

    public synchronized Integer lastCommand(String player) {
        return lastCommands.get(player);
    }

    public synchronized Integer stateOf(String player) {
        return states.get(player);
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
    private final class Client implements Table.Player {
        private final Socket socket;
        private byte[] key;
        /** The player's name once logged in. */
        private String player;
        private int inPos;
        private int outPos;
        /** The last request that was only logged. */
        private int lastLogged = Integer.MIN_VALUE;
        /** The map the player is on, and the account's id. */
        private int map = -1;
        private int id;
        /** The owner of the farm last sent to the player, which the player's farm screen shows. */
        private int shownFarm;
        private DataOutputStream out;
        /** The scripts this connection has asked. */
        private final java.util.Set<String> scriptsAsked = new java.util.HashSet<String>();

        Client(Socket socket) {
            this.socket = socket;
        }

        public int id() {
            return id;
        }

        public String name() {
            return player;
        }

        public void send(byte type, byte[] payload) throws IOException {
            write(type, payload);
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte type = decrypt(in.readByte());
                    int length = (decrypt(in.readByte()) & 0xFF) << 8 | decrypt(in.readByte()) & 0xFF;
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    for (int i = 0; i < length; i++) {
                        payload[i] = decrypt(payload[i]);
                    }
                    handle(type, new DataInputStream(new ByteArrayInputStream(payload)));
                }
            } catch (IOException e) {
                System.out.println("Client left: " + e);
            }
            synchronized (GameServer.this) {
                players.remove(player, this);
                Table table = tableOf(this);
                if (table != null) {
                    try {
                        table.leave(this);
                    } catch (IOException e) {
                        System.out.println("Table " + table.room + "/" + table.number + ": " + e);
                    }
                }
            }
        }

        private void handle(byte type, DataInputStream payload) throws IOException {
            if (type == KEY_EXCHANGE && key == null) {
                byte[] table = new byte[KEY_SIZE];
                random.nextBytes(table);
                byte[] sent = new byte[KEY_SIZE + 1];
                sent[0] = KEY_SIZE;
                sent[1] = table[0];
                for (int i = 1; i < KEY_SIZE; i++) {
                    sent[i + 1] = (byte) (table[i] ^ table[i - 1]);
                }
                write(KEY_EXCHANGE, sent);
                key = table;
            } else if (type == LOGIN) {
                String name = payload.readUTF();
                String password = payload.readUTF();
                boolean known = password.equals(accounts.get(name));
                System.out.println("Login " + name + (known ? " accepted" : " refused"));
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeByte(known ? 0 : 1);
                data.writeUTF(known ? name : "Sai tài khoản hoặc mật khẩu.");
                if (known) {
                    player = name;
                    synchronized (GameServer.this) {
                        players.put(name, this);
                    }
                    // An account's id is its place in the accounts file, from 1.
                    id = new ArrayList<String>(accounts.keySet()).indexOf(name) + 1;
                    System.out.println(name + " has id " + id);
                    data.writeInt(id);
                    // A new account starts where a new character does, on the login's map.
                    data.writeInt(isNew(name) ? START_MAP : HOME_MAP);
                }
                write(LOGIN, answer.toByteArray());
                if (known) {
                    moveTo(START_MAP, 0);
                    // A player who is not seated stands at the tables.
                    stand(this);
                }
            } else if (type == INVENTORY && player != null) {
                sendItems();
            } else if (type == MOVE_ITEM && player != null) {
                int wear = payload.readInt();
                int slot = payload.readInt();
                int id = payload.readInt();
                synchronized (GameServer.this) {
                    List<String[]> own = wornOf(player);
                    if (wear == 1 && itemsOf(player).getOrDefault(id, 0) > 0) {
                        add(player, id, -1);
                        own.add(Math.min(Math.max(slot, 0), own.size()), new String[] {String.valueOf(id), "0", ""});
                        pick(player, "wears " + id);
                    } else if (wear == 0 && slot >= 0 && slot < own.size() && Integer.parseInt(own.get(slot)[0]) == id) {
                        own.remove(slot);
                        add(player, id, 1);
                        pick(player, "takes off " + id);
                    }
                }
                sendItems();
            } else if (type == OPEN && player != null) {
                int entry = payload.readInt();
                pick(player, "opens " + entry);
                for (String[] script : scripts) {
                    if (Integer.parseInt(script[0]) == entry) {
                        sendScript(script);
                    }
                }
            } else if (type == SCRIPT && player != null) {
                payload.readInt();
                int id = payload.readInt();
                for (String[] script : scripts) {
                    boolean first;
                    synchronized (GameServer.this) {
                        first = Integer.parseInt(script[0]) == id && rewarded.add(player + "/" + id);
                    }
                    if (first) {
                        int item = Integer.parseInt(script[4]);
                        int amount = Integer.parseInt(script[5]);
                        add(player, item, amount);
                        pick(player, "answers script " + id + " and gets " + amount + " of " + item);
                        notice("Nh\u1eadn \u0111\u01b0\u1ee3c " + amount + " " + itemNames.get(item) + ".");
                    }
                }
            } else if (type == RUN_TASK && player != null) {
                int task = payload.readInt();
                boolean service = payload.available() >= 4;
                int argument = service ? payload.readInt() : 0;
                pick(player, "runs task " + task + (service ? " with " + argument : ""));
                String[] menu = service ? serviceOf(task, argument) : null;
                if (menu != null) {
                    sendMenu(task, argument, menu);
                }
                List<String[]> shop = new ArrayList<String[]>();
                for (String[] good : goods) {
                    if (Integer.parseInt(good[0]) == task) {
                        shop.add(good);
                    }
                }
                if (!shop.isEmpty()) {
                    ByteArrayOutputStream answer = new ByteArrayOutputStream();
                    DataOutputStream data = new DataOutputStream(answer);
                    data.writeByte(task);
                    data.writeShort(shop.size());
                    for (String[] good : shop) {
                        data.writeInt(Integer.parseInt(good[1]));
                        data.writeUTF(good[2]);
                        data.writeShort(Integer.parseInt(good[3]));
                        data.writeInt(Integer.parseInt(good[4]));
                        data.writeInt(Integer.parseInt(good[5]));
                        data.writeInt(Integer.parseInt(good[6]));
                        data.writeUTF(good[7]);
                    }
                    write(SHOP, answer.toByteArray());
                }
            } else if (type == BUY && player != null) {
                int id = payload.readInt();
                int count = payload.readInt();
                // A third number buys the farm shop's entry for that farm.
                Farm farm = payload.available() > 0 ? farmOf(payload.readInt()) : null;
                String[] bought = null;
                for (String[] good : farm == null ? goods : Collections.<String[]>emptyList()) {
                    bought = Integer.parseInt(good[1]) == id ? good : bought;
                }
                String[] entry = farm == null ? null : farm.entry(id);
                String notice = null;
                boolean farmBought = false;
                synchronized (GameServer.this) {
                    if (entry != null && count > 0) {
                        if (pay(player, (long) count * Integer.parseInt(entry[3]))) {
                            farm.buy(entry, count);
                            farmBought = true;
                            notice = "\u0110\u00e3 mua " + count * Integer.parseInt(entry[2]) + " cho farm " + farm.owner + ".";
                        } else {
                            notice = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n.";
                        }
                    } else if (bought != null && count > 0) {
                        if (pay(player, (long) count * Integer.parseInt(bought[5]))) {
                            add(player, id, count * Integer.parseInt(bought[4]));
                            notice = "\u0110\u00e3 mua " + count + " " + bought[2] + ".";
                        } else {
                            notice = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n.";
                        }
                    }
                }
                pick(player, "buys " + count + " of " + id + (notice == null ? ": refused" : ": " + notice));
                if (notice != null) {
                    sendItems();
                    if (farmBought && farm.owner == shownFarm) {
                        // The farm's bag has the packs: the farm shown takes it (a friend's farm
                        // shown stays).
                        sendFarm(farm.owner, farm.owner != this.id);
                    }
                    notice(notice);
                }
            } else if (type == ITEM && player != null) {
                int id = payload.readInt();
                String record = records.get(String.valueOf(id));
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeInt(id);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (record != null) {
                    String[] fields = record.split(":", 4);
                    DataOutputStream out = new DataOutputStream(bytes);
                    out.writeShort(id);
                    for (int i = 0; i < 3; i++) {
                        out.writeShort(Integer.parseInt(fields[i]));
                    }
                    out.writeUTF(fields[3]);
                }
                data.writeShort(bytes.size());
                data.write(bytes.toByteArray());
                pick(player, "asks for the record of " + id + (record == null ? ": none" : ""));
                write(ITEM, answer.toByteArray());
            } else if ((type == USE_AT || type == PLACE) && player != null) {
                int map = type == USE_AT ? payload.readInt() : this.map;
                int[] object = new int[4];
                if (type == USE_AT) {
                    object[1] = payload.readInt();
                    object[2] = payload.readInt();
                    object[0] = payload.readInt();
                    payload.readInt();
                    object[3] = payload.readInt();
                } else {
                    object[0] = payload.readInt();
                    object[1] = payload.readInt();
                    object[2] = payload.readInt();
                }
                synchronized (GameServer.this) {
                    if (itemsOf(player).getOrDefault(object[0], 0) > 0) {
                        add(player, object[0], -1);
                        if (!placed.containsKey(map)) {
                            placed.put(map, new ArrayList<int[]>());
                        }
                        placed.get(map).add(object);
                        pick(player, "places " + object[0] + " at " + object[1] + "," + object[2] + " on map " + map);
                    }
                }
                sendObjects(map);
                sendItems();
            } else if (type == TRANSFER && player != null) {
                int amount = payload.readInt();
                boolean done = amount > 0 && pay(player, amount);
                pick(player, (done ? "transfers " : "cannot transfer ") + amount);
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeInt(coinsOf(player));
                write(MONEY, answer.toByteArray());
                notice(done ? "\u0110\u00e3 chuy\u1ec3n " + amount + "." : "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n.");
            } else if (type == SWAP_ITEMS && player != null) {
                int first = payload.readInt();
                int second = payload.readInt();
                synchronized (GameServer.this) {
                    int a = wornAt(player, first);
                    int b = wornAt(player, second);
                    if (a >= 0 && b >= 0) {
                        java.util.Collections.swap(wornOf(player), a, b);
                        pick(player, "swaps " + first + " and " + second);
                    }
                }
            } else if (type == DISCARD_ITEM && player != null) {
                int id = payload.readInt();
                int amount = payload.readInt();
                pick(player, "discards " + id + ", " + add(player, id, amount < 0 ? -Integer.MAX_VALUE : -amount) + " left");
                sendItems();
            } else if (type == ITEM_ACTION && player != null) {
                int id = payload.readInt();
                payload.readInt();
                synchronized (GameServer.this) {
                    int at = wornAt(player, id);
                    if (at >= 0) {
                        wornOf(player).remove(at);
                        pick(player, "removes " + id);
                    }
                }
                sendItems();
            } else if (type == USE_ITEM && player != null) {
                int template = payload.readInt();
                int count = payload.readInt();
                // An item the player holds is used by its id, else the items of that template.
                int used;
                synchronized (GameServer.this) {
                    int held = itemsOf(player).getOrDefault(template, 0);
                    used = held > 0 ? held - add(player, template, -count) : use(player, template, count);
                }
                System.out.println(player + " used " + used + " of " + template);
                sendItems();
            } else if ((type == CHAT || type == TEXT) && player != null) {
                if (type == TEXT) {
                    payload.readByte();
                }
                String text = payload.readUTF();
                System.out.println(player + " says: " + text);
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(line);
                data.writeUTF(player);
                data.writeUTF(text);
                // Everyone logged in hears it, the speaker too.
                synchronized (GameServer.this) {
                    lastChats.put(player, text);
                    for (Client client : players.values()) {
                        client.write(CHAT_LINE, line.toByteArray());
                    }
                }
            } else if (type == ATTACK && player != null) {
                int target = payload.readInt();
                pick(player, "attacks " + target + " (kind " + payload.readInt() + ")");
            } else if (type == SELECT && player != null) {
                pick(player, "selects " + payload.readInt());
            } else if (type == COMMAND && player != null) {
                int command = payload.readInt();
                Integer last = record(lastCommands, player, command);
                if (payload.available() >= 4) {
                    // The bot's commands name what they act on: the item picked, or -1 for none.
                    pick(player, "command " + command + " on " + payload.readInt());
                } else if (!Integer.valueOf(command).equals(last)) {
                    System.out.println(player + " command " + command);
                }
                if (command == FISH_COMMAND) {
                    fish();
                }
                if (command == QUIT_COMMAND) {
                    System.out.println(player + " quits");
                    write(QUIT, new byte[0]);
                    socket.close();
                }
            } else if (type == RESET && player != null) {
                pick(player, "starts over, kind " + payload.readInt());
                // The player's items, worn items, zone, money, experience and rewards are a new
                // player's again.
                synchronized (GameServer.this) {
                    items.remove(player);
                    worn.remove(player);
                    zones.remove(player);
                    coins.remove(player);
                    if (startingCoins.containsKey(player)) {
                        coins.put(player, Integer.valueOf(startingCoins.get(player)));
                    }
                    experience.remove(player);
                    rewarded.removeIf(reward -> reward.startsWith(player + "/"));
                }
            } else if (type == JOIN && player != null) {
                int id = payload.readInt();
                System.out.println(player + " joins " + id + " in town " + payload.readInt());
                Client other = null;
                synchronized (GameServer.this) {
                    for (Client client : players.values()) {
                        other = client.id == id ? client : other;
                    }
                }
                Integer zone = other == null ? null : zoneOf(other.player);
                if (other != null) {
                    moveTo(other.map, zone == null ? 0 : zone);
                } else {
                    notice("Kh\u00f4ng t\u00ecm th\u1ea5y ID " + id + ".");
                }
            } else if ((type == ACTION || type == EMOTION) && player != null) {
                int gesture = payload.readInt();
                Integer before = record(type == ACTION ? lastActions : lastEmotions, player, gesture);
                if (before == null || before != gesture) {
                    System.out.println(player + (type == ACTION ? " action " : " emotion ") + gesture);
                }
            } else if (type == CHANGE_MAP && player != null) {
                int map = payload.readInt();
                int zone = payload.readInt();
                if (zone < 0) {
                    // The server picks the zone: on the same map the next one, else the first.
                    Integer current = zoneOf(player);
                    zone = map == this.map && current != null ? current + 1 : 0;
                }
                moveTo(map, zone);
            } else if (type == HANDLER && player != null) {
                int handler = payload.readByte();
                System.out.println(player + " asks for handler " + handler);
                // An account with no character makes one before it enters the world.
                if (handler == WORLD_HANDLER && isNew(player)) {
                    handler = NEW_CHARACTER_HANDLER;
                }
                write(HANDLER, new byte[] {(byte) handler});
                if (handler == SESSION_HANDLER) {
                    // The session's handler takes the player off the map.
                    moveTo(-1, 0);
                }
            } else if (type == NEW_CHARACTER && player != null) {
                System.out.println(player + " asks for a new character");
                write(NEW_CHARACTER_ANSWER, new byte[0]);
            } else if (type == START && player != null) {
                synchronized (GameServer.this) {
                    newAccounts.remove(player);
                }
                System.out.println(player + " makes a character");
                write(HANDLER, new byte[] {WORLD_HANDLER});
            } else if (type == SEND_ACTION && player != null) {
                int group = payload.readInt();
                int kind = payload.readInt();
                int target = payload.readInt();
                int data = payload.readInt();
                String[] npc = npcs.get(target);
                String[] service = serviceOf(group, kind);
                if (service != null && data >= 0 && data + 1 < service.length) {
                    pick(player, "picks " + service[data + 1] + " of service " + group + " with " + kind);
                    notice(service[0] + ": " + service[data + 1] + ".");
                } else if (data < 0 && npc != null) {
                    sendMenu(group, kind, npc);
                } else {
                    pick(player, "picks " + data + " of " + group + "/" + kind + " for " + target);
                    String entry = npc != null && data >= 0 && data + 1 < npc.length ? npc[data + 1] : "";
                    if (entry.indexOf('>') >= 0) {
                        write(HANDLER, new byte[] {Byte.parseByte(entry.substring(entry.indexOf('>') + 1))});
                    }
                }
            } else if (type == FARM_DEFS_REQUEST && player != null) {
                System.out.println(player + " asks for the farm's definitions for " + payload.readInt());
                write(Farm.FARM_DEFS, farmOf(id).definitions());
                write(HANDLER, new byte[] {FARM_HANDLER});
            } else if (type == UPGRADES && player != null) {
                List<String[]> upgrades = farmLines("upgrade");
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeByte(upgrades.size());
                for (String[] upgrade : upgrades) {
                    data.writeShort(Integer.parseInt(upgrade[1]));
                }
                System.out.println(player + " is sent " + upgrades.size() + " farm upgrades");
                write(UPGRADE_LIST, answer.toByteArray());
                write(HANDLER, new byte[] {FARM_HANDLER});
            } else if (type == FARM_LOAD && player != null) {
                int owner = payload.readInt();
                boolean visiting = payload.readInt() != 0;
                System.out.println(player + " loads the farm of " + owner);
                sendFarm(owner, visiting);
            } else if ((type == Farm.COMMAND || type == Farm.ACTION || type == Farm.HARVEST) && holdFarm) {
                System.out.println(player + "'s farm request " + type + " is held");
            } else if (type == Farm.COMMAND && player != null) {
                Farm farm = farmOf(payload.readInt());
                pick(player, "farm " + farm.owner + " " + farm.command(this, payload.readInt(), payload.readInt()));
            } else if (type == Farm.ACTION && player != null) {
                Farm farm = farmOf(payload.readInt());
                int plot = payload.readInt();
                Integer seed = payload.available() > 0 ? Integer.valueOf(payload.readInt()) : null;
                pick(player, "farm " + farm.owner + " " + farm.action(this, plot, seed));
            } else if (type == FARM_UNIT && player != null) {
                Farm farm = farmOf(payload.readInt());
                pick(player, "farm " + farm.owner + " " + farm.useOn(payload.readInt(), payload.readInt()));
                sendFarm(farm.owner, farm.owner != id);
            } else if (type == FARM_PREPARE && player != null) {
                int code = payload.readInt();
                System.out.println(player + " announces " + payload.readInt() + " of " + code + " (mode " + payload.readInt() + ")");
            } else if (type == FARM_SEND && player != null && payload.available() == 12) {
                // An item of the bag, and its mode; or a unit's code, and the item used on it.
                Farm farm = farmOf(payload.readInt());
                int what = payload.readInt();
                int how = payload.readInt();
                pick(player, "farm " + farm.owner + " " + (farm.hasUnit(what) ? farm.useOn(how, what) : farm.use(what, how)));
                sendFarm(farm.owner, farm.owner != id);
            } else if (type == FARM_SEND && player != null && payload.available() == 8) {
                // A farm and a value, which nothing says the meaning of: only logged.
                int farm = payload.readInt();
                pick(player, "sends " + payload.readInt() + " to farm " + farm);
            } else if (type == FARM_REQUEST && player != null) {
                pick(player, "asks the farm for " + payload.readInt() + " with " + payload.readInt());
            } else if (type == Farm.HARVEST && player != null) {
                Farm farm = farmOf(payload.readInt());
                pick(player, "farm " + farm.owner + " " + farm.harvest(this, payload.readInt()));
            } else if (type == CRAFT && player != null) {
                int product = payload.readInt();
                System.out.println(player + (farmOf(shownFarm).craft(product) ? " makes " : " cannot make ") + product);
                sendFarm(shownFarm, shownFarm != id);
            } else if (type == FREE_TABLE && player != null) {
                sit(this, -1, -1, "");
            } else if (type == JOIN_TABLE && player != null) {
                int room = payload.readByte();
                int number = payload.readByte();
                sit(this, room, number, payload.readUTF());
            } else if (type == LEAVE_TABLE && player != null) {
                stand(this);
            } else if (type == STATE && player != null) {
                int state = payload.readInt();
                record(states, player, state);
                pick(player, "sets state " + state);
                if (state == READY) {
                    ready(this);
                }
            } else if (type == DISPATCH && player != null) {
                int request = payload.readInt();
                if (request == BACK_TO_TABLES) {
                    stand(this);
                } else {
                    pick(player, "dispatches " + request + " " + payload.readInt());
                }
            } else if (type == SPIN && player != null) {
                int code = payload.readInt();
                write(SPIN, spin(player, id, code, payload.readInt()));
            } else if (type == REQUEST && player != null) {
                int target = payload.readInt();
                int kind = payload.readInt();
                int count = payload.readInt();
                int total;
                synchronized (GameServer.this) {
                    total = requests.getOrDefault(player + "/" + target, 0) + count;
                    requests.put(player + "/" + target, total);
                }
                pick(player, "asks for " + count + " of " + target + " (kind " + kind + ")");
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                DataOutputStream data = new DataOutputStream(answer);
                data.writeInt(target);
                data.writeInt(kind);
                data.writeInt(total);
                write(REQUEST, answer.toByteArray());
            } else if (type == UNLOCK && player != null) {
                pick(player, "unlocks with " + payload.readUTF());
            } else if (type == CHOICE && player != null) {
                int title = payload.readInt();
                int monster = payload.readInt();
                pick(player, "chooses " + payload.readInt() + " of " + title + " for " + monster);
            } else if (type != lastLogged) {
                // A request repeated by a bot's loop is logged once until another comes.
                lastLogged = type;
                System.out.println("Request " + type + " from " + player + " is only logged");
            }
        }

        /** Sends the owner's farm. */
        private void sendFarm(int owner, boolean visiting) throws IOException {
            String name = new ArrayList<String>(accounts.keySet()).get(owner - 1);
            shownFarm = owner;
            write(Farm.FARM_STATE, farmOf(owner).state(name, visiting, others(id)));
        }

        /** Sends the player's worn items, money and items, the items last. */
        private void sendItems() throws IOException {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            synchronized (GameServer.this) {
                List<String[]> own = wornOf(player);
                data.writeShort(own.size());
                for (String[] item : own) {
                    data.writeShort(Integer.parseInt(item[0]));
                    data.writeByte(Integer.parseInt(item[1]));
                    data.writeUTF(item[2]);
                }
            }
            write(EQUIPMENT, reset(answer));
            data.writeInt(coinsOf(player));
            write(MONEY, reset(answer));
            synchronized (GameServer.this) {
                // One entry an item, each of amount 1.
                Map<Integer, Integer> own = itemsOf(player);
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
            write(INVENTORY, answer.toByteArray());
        }

        /** A cast: a fish of the map's pond goes into the bag, or the player hears there is none. */
        private void fish() throws IOException {
            String[] pond = null;
            synchronized (GameServer.this) {
                for (String[] line : ponds) {
                    if (Integer.parseInt(line[0]) == map && Integer.parseInt(line[2]) > 0) {
                        pond = line;
                        line[2] = String.valueOf(Integer.parseInt(line[2]) - 1);
                        break;
                    }
                }
            }
            if (pond == null) {
                pick(player, "finds no fish on map " + map);
                notice("B\u1ea1n kh\u00f4ng c\u00f2n c\u00e1");
            } else {
                int item = Integer.parseInt(pond[1]);
                add(player, item, 1);
                pick(player, "catches " + item + " on map " + map + ", " + pond[2] + " left");
                notice("C\u00e2u \u0111\u01b0\u1ee3c 1 " + itemNames.get(item) + ".");
                sendItems();
            }
        }

        /** Sends the player a notice (INFO), which the game shows. */
        private void notice(String text) throws IOException {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            new DataOutputStream(answer).writeUTF(text);
            write(INFO, answer.toByteArray());
        }

        /** The service's menu (its title, then its entries), or null where services.txt has none. */
        private String[] serviceOf(int task, int argument) {
            for (String[] line : services) {
                if (Integer.parseInt(line[0]) == task && Integer.parseInt(line[1]) == argument) {
                    return (line[2] + "|" + line[3]).split("\\|");
                }
            }
            return null;
        }

        /** Sends the NPC's (or a service's) menu: its entries' labels, each picked by its index. */
        private void sendMenu(int group, int kind, String[] npc) throws IOException {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeUTF(npc[0]);
            data.writeByte(npc.length - 1);
            for (int i = 1; i < npc.length; i++) {
                data.writeUTF(npc[i].indexOf('>') >= 0 ? npc[i].substring(0, npc[i].indexOf('>')) : npc[i]);
            }
            data.writeInt(group);
            data.writeByte(kind);
            for (int i = 1; i < npc.length; i++) {
                data.writeByte(i - 1);
            }
            write(MENU, answer.toByteArray());
        }

        private void moveTo(int map, int zone) throws IOException {
            System.out.println(player + " is on map " + map + ", zone " + zone);
            this.map = map;
            record(zones, player, zone);
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeInt(map);
            data.writeInt(zone);
            write(CHANGE_MAP, answer.toByteArray());
            sendObjects(map);
            sendCharacters(map, zone);
            // The map's scripts not yet answered ask their question once a connection.
            for (String[] script : scripts) {
                if (Integer.parseInt(script[1]) == map && scriptsAsked.add(script[0])) {
                    synchronized (GameServer.this) {
                        if (rewarded.contains(player + "/" + script[0])) {
                            continue;
                        }
                    }
                    sendScript(script);
                }
            }
        }

        /** The characters in the map's zone: id, name, place and the script it opens (-1 none). */
        private void sendCharacters(int map, int zone) throws IOException {
            List<String[]> here = new ArrayList<String[]>();
            for (String[] character : characters) {
                if (Integer.parseInt(character[0]) == map && Integer.parseInt(character[1]) == zone) {
                    here.add(character);
                }
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeShort(here.size());
            for (String[] character : here) {
                data.writeInt(Integer.parseInt(character[2]));
                data.writeUTF(character[3]);
                data.writeInt(Integer.parseInt(character[4]));
                data.writeInt(Integer.parseInt(character[5]));
                data.writeInt(Integer.parseInt(character[6]));
            }
            write(CHARACTERS, answer.toByteArray());
        }

        /** The objects placed on the map: item, tile and transform each. */
        private void sendObjects(int map) throws IOException {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeInt(map);
            synchronized (GameServer.this) {
                List<int[]> objects = placed.containsKey(map) ? placed.get(map) : new ArrayList<int[]>();
                data.writeShort(objects.size());
                for (int[] object : objects) {
                    data.writeShort(object[0]);
                    data.writeInt(object[1]);
                    data.writeInt(object[2]);
                    data.writeByte(object[3]);
                }
            }
            write(OBJECTS, answer.toByteArray());
        }

        private void sendScript(String[] script) throws IOException {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(answer);
            data.writeByte(Integer.parseInt(script[2]));
            data.writeShort(Integer.parseInt(script[0]));
            data.writeUTF(script[3]);
            write(SCRIPT, answer.toByteArray());
        }

        /** Sends a packet; the console's commands send on this client's connection too. */
        synchronized void write(byte type, byte[] payload) throws IOException {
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
