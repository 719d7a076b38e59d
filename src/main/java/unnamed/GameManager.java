package unnamed;

import java.io.DataInputStream;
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
public final class GameManager implements NetworkListener, MessageSender {

    /**
     * The login request: name and password; the answer: 0, the player's name, id and start map,
     * or 1 and why.
     */
    public static final byte LOGIN = 60;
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
    public static final byte RESET = 62;
    /** The item and team requests, each carrying its numbers in order. */
    public static final byte MOVE_ITEM = 13;
    public static final byte SWAP_ITEMS = 14;
    public static final byte DISCARD_ITEM = 15;
    public static final byte ITEM_ACTION = 16;
    public static final byte SEND_ACTION = 17;
    public static final byte REQUEST = 18;
    public static final byte SPIN = 19;
    public static final byte JOIN = 21;
    public static final byte PENDING_REQUEST = 22;
    public static final byte START = 23;
    public static final byte ITEM = 24;
    public static final byte STATE = 25;
    public static final byte TRANSFER = 28;
    /** A text on a channel. */
    public static final byte TEXT = 12;
    /** Server to client: a notice, which the bot reads before it is shown. */
    public static final byte INFO = 61;
    /**
     * The client asks for the server's handler n, and the server answers with the event n that
     * MenuRouter.onEvent runs; both carry n.
     */
    public static final byte HANDLER = 63;
    /** Client to server: the password of a locked menu; a pick of a popup choice. */
    public static final byte UNLOCK = 64;
    public static final byte CHOICE = 65;
    /**
     * Server to client: a character's choice menu (name, entries, group, kind, each entry's
     * data); a locked menu (title, password); a popup choice (title, monster id, entries).
     */
    public static final byte MENU = 70;
    /** Server to client: the server lets the player go; a player's chat line (name, text). */
    public static final byte QUIT = 66;
    public static final byte CHAT_LINE = 67;
    public static final byte LOCKED_MENU = 71;
    public static final byte SELECTION = 72;
    /** Server to client: the worn items, and the player's money. */
    public static final byte EQUIPMENT = 100;
    public static final byte MONEY = 101;
    /** Both ways: a server script's question (b channel, s message, U text); its answer. */
    public static final byte SCRIPT = 104;
    /** A shop's goods: b shop, s n, n x (i id, U name, s icon, i amount, i cost, i cost, U text). */
    public static final byte SHOP = 102;
    /** The objects placed on a map: i map, s n, n x (s item, i tile x, i tile y, b transform). */
    public static final byte OBJECTS = 103;
    /** The other characters in the player's zone: s n, n x (i id, U name, i x, i y, i entry). */
    public static final byte CHARACTERS = 109;
    /** This machine's stand-in; its slashes stand apart, so that no reader takes them for a comment. */
    private static final String DEFAULT_ADDRESS = "socket:/" + "/localhost:19090";
    /** How long a login waits for the server's key. */
    private static final long KEY_WAIT_MILLIS = 10000L;

    private static GameManager instance;

    /** Which of the servers' addresses to connect to. */
    private int serverIndex;
    /** The number of the last login: one that still waits for the key gives up for a later one. */
    private volatile int logins;
    /** The message being written through beginMessage and writeValue. */
    private Packet message;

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
     * Picks the server the next connection goes to; an index past the list is ignored. A
     * connection to another server is closed, so the next login connects to this one.
     */
    public void selectServer(int index) {
        if (index >= 0 && index < serverAddresses().length && index != serverIndex) {
            serverIndex = index;
            ConnectionManager.getInstance().disconnect();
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

    /**
     * Answers yes to the server script's message on its channel.
     */
    public void answerScript(int channel, int messageId) {
        send(SCRIPT, new int[] {channel, messageId});
    }

    /**
     * Asks the server for its handler n.
     */
    public void requestHandler(int handler) {
        Packet packet = new Packet(HANDLER);
        try {
            packet.writeByte(handler);
        } catch (IOException e) {
            return;
        }
        send(packet);
    }

    public void beginMessage(byte type) {
        message = new Packet(type);
    }

    public void writeValue(int value) {
        try {
            message.writeInt(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void send() {
        send(message);
    }

    public void unlock(String password) {
        Packet packet = new Packet(UNLOCK);
        try {
            packet.writeUTF(password);
        } catch (IOException e) {
            return;
        }
        send(packet);
    }

    public void choose(int title, byte monsterId, int index) {
        send(CHOICE, new int[] {title, monsterId, index});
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

    /**
     * Throws the item away; the item thrown (a ThrownItem) rises from the player and goes.
     */
    public void discardItem(short item, int amount) {
        send(DISCARD_ITEM, new int[] {item, amount});
        ThrownItem thrown = new ThrownItem((byte) 0, item, 0);
        thrown.placeAt(-2, (short) (GameCanvas.player.x * BaseScreen.scale), (short) (GameCanvas.player.y * BaseScreen.scale));
        thrown.setTarget(-1);
        MapState.objects.addElement(thrown);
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

    /**
     * Asks for one of the game's own services with its argument (a page or a mode); the server
     * answers with the service's menu.
     */
    public void runTask(int task, int argument) {
        send(RUN_TASK, new int[] {task, argument});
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
            LoginScreen.getInstance().open(null, account[0], account.length > 1 ? account[1] : "", (byte) -1);
            LoginScreen.getInstance().onEnter();
        }
    }

    /**
     * Connects where needed and, once the server's key has come, sends the login.
     */
    public void login(final String name, final String password) {
        final int login = ++logins;
        new Thread(new Runnable() {
            public void run() {
                NetworkClient client = NetworkClient.getInstance();
                if (!client.connected) {
                    connect();
                }
                long end = System.currentTimeMillis() + KEY_WAIT_MILLIS;
                while (!client.encrypted && login == logins && System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!client.encrypted || login != logins) {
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
            DataInputStream in = packet.getStream();
            if (packet.type == INFO) {
                BotEngine2.check(in.readUTF());
            } else if (packet.type == HANDLER) {
                MenuRouter.onEvent(in.readByte());
            } else if (packet.type == SPIN) {
                readSpin(in);
            } else if (packet.type == REQUEST && SequenceRunner.active && SequenceRunner.waiting) {
                // The answer to the auto wheel's request between spins.
                SequenceRunner.waiting = false;
            } else if (packet.type == REQUEST) {
                // A skill's answer: its effect (an AnimatedEffect) plays over the
                // character it was asked for on, where that character is on the map.
                int target = in.readInt();
                MapCharacter character = target == GameCanvas.player.id ? GameCanvas.player : MapState.findStatusView(target);
                if (character != null) {
                    AnimatedEffect effect = new AnimatedEffect();
                    effect.animationId = (short) in.readInt();
                    effect.layer = 3;
                    effect.posX = character.x * BaseScreen.scale;
                    effect.posY = character.y * BaseScreen.scale;
                    MapState.layer3Effects.addElement(effect);
                }
            } else if (packet.type == EQUIPMENT) {
                GameCanvas.player.slots.removeAllElements();
                for (int i = in.readShort(); i > 0; i--) {
                    TeamSlot slot = new TeamSlot(in.readShort());
                    slot.typeId = slot.itemId;
                    slot.damage = in.readByte();
                    slot.note = in.readUTF();
                    GameCanvas.player.addSlot(slot);
                }
                GameCanvas.player.refresh();
            } else if (packet.type == SHOP) {
                byte shop = in.readByte();
                Vector goods = new Vector();
                for (int i = in.readShort(); i > 0; i--) {
                    ItemInfo good = new ItemInfo();
                    good.id = in.readInt();
                    good.name = in.readUTF();
                    good.iconId = in.readShort();
                    good.amount = in.readInt();
                    good.cost[0] = in.readInt();
                    good.cost[1] = in.readInt();
                    good.description = in.readUTF();
                    good.detail = GameCanvas.formatCost(good.cost[0], good.cost[1], false);
                    goods.addElement(good);
                }
                ShopScreen.getInstance().open(shop, goods);
            } else if (packet.type == ITEM) {
                // An item's record, empty where it has none.
                int id = in.readInt();
                byte[] record = new byte[in.readShort()];
                in.readFully(record);
                ItemStorage.store.put(id, record);
            } else if (packet.type == OBJECTS) {
                int map = in.readInt();
                Vector placed = new Vector();
                for (int i = in.readShort(); i > 0; i--) {
                    SpriteObject object = new SpriteObject(2, 0, 0, 1, in.readShort());
                    object.posX = in.readInt() * MapState.tileSize;
                    object.posY = in.readInt() * MapState.tileSize;
                    object.transform = in.readByte();
                    placed.addElement(object);
                }
                if (map == MapState.mapId) {
                    // The map's placed objects are the server's, in place of those shown.
                    for (int i = MapState.objects.size() - 1; i >= 0; i--) {
                        if (MapState.objects.elementAt(i) instanceof SpriteObject) {
                            MapState.objects.removeElementAt(i);
                        }
                    }
                    for (int i = 0; i < placed.size(); i++) {
                        MapState.objects.addElement(placed.elementAt(i));
                    }
                    MapState.refresh(map);
                }
            } else if (packet.type == CHARACTERS) {
                // The zone's characters: the game menu lists them, the bot's NPC hunt looks for a boss.
                Vector characters = new Vector();
                for (int i = in.readShort(); i > 0; i--) {
                    MapCharacter character = new MapCharacter();
                    character.id = in.readInt();
                    character.name = in.readUTF();
                    character.x = in.readInt();
                    character.y = in.readInt();
                    character.entryId = in.readInt();
                    characters.addElement(character);
                }
                MapState.characters = characters;
                // Each is marked on the map with its name (MonsterMarker), in the last ones' place;
                // the farm's objects, while it shows, are the farm's.
                MonsterList.clear();
                for (int i = 0; i < characters.size() && !(GameCanvas.currentScreen instanceof FarmPanel); i++) {
                    MapCharacter character = (MapCharacter) characters.elementAt(i);
                    MonsterList.monsters.addElement(new MonsterMarker(character.name, character.x, character.y));
                    MapState.objects.addElement(MonsterList.monsters.lastElement());
                }
                MapState.refresh(MapState.mapId);
                BotEngine2.checkForBoss(characters);
            } else if (packet.type == SCRIPT) {
                new SendMessageAction(in.readByte(), in.readShort(), in.readUTF()).execute();
            } else if (packet.type == MONEY) {
                GameCanvas.player.values[0] = in.readInt();
                // A shown grid's status line names the money: its cells write their lines again.
                if (GameCanvas.popup == Dialog.getInstance()) {
                    Dialog.getInstance().select(Dialog.selectedIndex, false);
                }
            } else if (packet.type == QUIT) {
                // The game quits, as its exit does.
                GameMidlet.instance.destroyApp(true);
            } else if (packet.type == CHAT_LINE) {
                String name = in.readUTF();
                String text = in.readUTF();
                // The bot's filter drops a line with a blocked word; its mimic says a shown one again.
                if (!BotEngine2.getInstance().isBlockedChat(text)) {
                    GameCanvas.addChat(name + ": " + text);
                    TrollAction.hear(name, text);
                }
            } else if (packet.type == MENU) {
                readMenu(in);
            } else if (packet.type == LOCKED_MENU) {
                new MenuRouter().openMenu(in.readUTF(), in.readUTF());
            } else if (packet.type == SELECTION) {
                int title = in.readInt();
                byte monsterId = in.readByte();
                new MenuRouter().showSelection(title, monsterId, readTexts(in));
            } else if (packet.type == TableSeat.JOIN_TABLE) {
                // The server's seat: the room and the table, or -1 and -1 standing.
                GameState.seat(in.readByte(), in.readByte());
            } else if (packet.type == ActionDispatcher.CHANGE_MAP) {
                // The server puts the player on a map: the map, then the zone. The wait is over, and
                // a new character's screen, once its start request was sent, gives way to the game
                // (the bot's zone moves do not end it).
                MapState.enterMap(in.readInt());
                GameCanvas.player.locations[0] = MapState.mapId;
                GameCanvas.player.locations[1] = in.readInt();
                if (GameCanvas.busy && GameCanvas.currentScreen == RandomTeamScreen.getInstance()) {
                    GameplayScreen.openPanel();
                }
                GameCanvas.busy = false;
                // A new player's tutorial shows its next step on the maps that are its stages.
                int map = MapState.mapId;
                if (GameCanvas.tutorialActive && (GameCanvas.hintScreen == null || !HintScreen.active)) {
                    if (map == 24 && !FarmPanel.plots.isEmpty()) {
                        HintScreen.continueTutorial();
                    } else if (map == 9 || map == 13 || map == 23 || map == 25 || map == 57) {
                        HintScreen hint = new HintScreen();
                        GameCanvas.hintScreen = hint;
                        if (map == 9) {
                            hint.showLevelIntro();
                        } else if (map == 13) {
                            hint.showHintStep();
                        } else if (map == 23) {
                            hint.showBonusIntro();
                        } else if (map == 25) {
                            hint.showStateStep(FarmPanel.getInstance());
                        } else {
                            hint.showIntroStep(GameplayScreen.getInstance());
                        }
                    }
                }
            } else if (packet.type == LOGIN) {
                byte result = in.readByte();
                String text = in.readUTF();
                if (result == 0) {
                    GameCanvas.player.id = in.readInt();
                    GameplayScreen.startMapId = in.readInt();
                    // The world's packets go to its listener until a screen takes them.
                    WorldPacketHandler.instance = new WorldPacketHandler();
                    Session.current.handler = WorldPacketHandler.instance;
                    LoginScreen.getInstance().onLoggedIn(text);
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
     * Shows a character's choice menu: its name, its entries, the group and kind its picks send,
     * and each entry's data.
     */
    private void readMenu(DataInputStream in) throws IOException {
        String name = in.readUTF();
        String[] entries = readTexts(in);
        int group = in.readInt();
        byte kind = in.readByte();
        byte[] data = new byte[entries.length];
        in.readFully(data);
        new BatchLoadTask(GameClient.getInstance(), name, entries, group, kind, data).execute();
    }

    /**
     * The wheel's result: the player who spun, the delay, and the rewards, each its kind, its
     * item, its value and its name.
     */
    private void readSpin(DataInputStream in) throws IOException {
        int playerId = in.readInt();
        int delay = in.readInt();
        Vector rewards = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            Reward reward = new Reward();
            reward.kind = in.readByte();
            reward.spriteId = in.readShort();
            int value = in.readInt();
            if (reward.kind == 3) {
                reward.xp = value;
            } else if (reward.kind == 4) {
                reward.gems = value;
            } else {
                reward.amount = value;
            }
            reward.label = in.readUTF();
            rewards.addElement(reward);
        }
        WheelScreen.getInstance().onResult(playerId, delay, rewards);
    }

    /**
     * A count of texts, then the texts.
     */
    private static String[] readTexts(DataInputStream in) throws IOException {
        String[] texts = new String[in.readByte()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = in.readUTF();
        }
        return texts;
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
        UseAllItemsAction.awaitingFirstLoad = false;
        UseAllItemsAction.awaitingReload = false;
        // The bag's grid shows the answer when the game menu asked for it (on the game screen or
        // at the card table, whose left soft key is that menu) and nothing covers it.
        GameplayScreen screen = GameplayScreen.getInstance();
        if (Dialog.getInstance().owner == screen && (GameCanvas.popup == null || GameCanvas.popup == Dialog.instance)) {
            screen.showItems();
        }
    }

    /**
     * The connection failed or was lost: the player is told and taken back to the start screen;
     * the bag's grid is closed (no later answer opens it), the auto wheel stops and the
     * tutorial's hint goes (it would show over the next login's game).
     */
    public void onDisconnect() {
        GameCanvas.showMessage(GameStrings2.disconnectMessage);
        SequenceRunner.stopRequested = true;
        Dialog.getInstance().close();
        new HintCloseAction().execute();
        GameCanvas.popup = null;
        StartScreen.getInstance().onEnter();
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
