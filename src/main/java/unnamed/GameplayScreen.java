package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * The game screen the player is in once logged in, and the player's actions in it. The bot's
 * tickers repeat an action or an emotion through it. Its menu holds the bot's menus and the on/off
 * menus of the tickers.
 */
public final class GameplayScreen extends GameScreen {

    /** Packet types: the player does action k, or shows emotion k; the payload is k. */
    public static final byte ACTION = 30;
    public static final byte EMOTION = 31;

    private static final int MENU = 0;
    private static final int ACTIONS = 1;
    private static final int EMOTIONS = 2;
    private static final int VIP = 3;
    private static final int ACCOUNT = 4;
    private static final int SETTINGS = 5;
    private static final int PLACES = 6;
    /** How far the arrows walk the player, in map units; the tiles' and the player's colours. */
    private static final int STEP = 4;
    private static final int GROUND = 0x306830;
    private static final int TILE = 0x705030;
    private static final int GRID = 0x204820;
    private static final int BODY = 0xE0C080;
    private static final int CHAT = 7;
    private static final int CHAT_INPUT = 8;
    private static final int EVENTS = 9;
    private static final int WHEEL = 40;
    /** The bag: its entry, and its grid's menu and back keys. */
    private static final int BAG = 41;
    private static final int ITEM_MENU = 42;
    private static final int CLOSE_BAG = 43;
    private static final int PICK = 44;
    private static final int SKILL = 45;
    private static final int PLACE_ITEM = 46;
    private static final int BUILD = 47;
    /** The options panel's entry of the settings menu. */
    private static final int OPTIONS = 48;
    /** The zone's characters. */
    private static final int CHARACTERS = 49;
    /** The entry of place k is PLACE + k. */
    private static final int PLACE = 10;
    /** The account options' "Chế độ", a row whose command the game screen takes. */
    private static final int AUTO_MODE = 21;
    /** The styles of the wheel action's rows of its request and its value (BarMenuItem, BarMenuItem2). */
    private static final int WHEEL_REQUEST = 16;
    private static final int WHEEL_VALUE = 17;

    private static GameplayScreen instance;
    /** The game's settings, once the server has sent them. */
    public static Settings settings;
    /** What the player has picked: a character on the map or an item, if any. */
    public static BaseSprite target;
    /** The bag grid's items that no use takes, which its cells pick by their index. */
    public static BaseSprite[] slots = new BaseSprite[0];
    /** The request and value that the wheel's action entry sends. */
    public static int wheelActionId;
    public static int wheelActionArg;
    /**
     * What the server's next world events lead to: the dungeon the player is in (its map is 57 and
     * the id) and its text, a request to send once, a map to go to once, and the map a new
     * character or a loaded level starts on, which the login answer gives; -1 for none. The room
     * the player sits in, -1 for none.
     */
    public static int dungeonId = -1;
    public static String dungeonInfo;
    public static int pendingRequest = -1;
    public static int pendingMapId = -1;
    public static int startMapId;
    public static int roomId = -1;
    /** Whether the map's name shows, as after the session's event. */
    public boolean showMapText;
    /** The town a join by id names; none is picked, so the join names the default town. */
    public static MapCharacter currentTown;
    /** The worn items that the bag grid's first cells show, in their order. */
    private Vector wornShown = new Vector();

    static {
        CalraRel.classLoaded("SaveManager");
    }

    public static GameplayScreen getInstance() {
        if (instance == null) {
            instance = new GameplayScreen();
        }
        return instance;
    }

    public GameplayScreen() {
        leftCommand = new MenuItem2(GameStrings2.menuLabel, MENU, this);
        // Its right soft key offers to quit or to start over.
        rightCommand = new MenuItem2(GameStrings2.exitLabel, new ShowDialogAction(
                new MenuItem2(GameStrings2.quitLabel, new ExitTask())));
        // The bot's loop runs beside the game from the first time the game screen is made.
        BotEngine2.getInstance().start();
    }

    public void onCommand(int id) {
        Vector items = new Vector();
        if (id == MENU) {
            // A grid that its cell's menu or question took off the screen is given up: no later
            // answer of the items opens it again.
            if (Dialog.getInstance().owner == this && main.GameCanvas.popup != Dialog.instance) {
                Dialog.getInstance().close();
            }
            items.addElement(new MenuItem2(GameStrings2.vipLabel, VIP, this));
            items.addElement(new MenuItem2(GameStrings2.accountLabel, ACCOUNT, this));
            items.addElement(new MenuItem2(Strings.settingsLabel, SETTINGS, this));
            items.addElement(new MenuItem2(UiStrings2.autoMenuTitles[1], ACTIONS, this));
            items.addElement(new MenuItem2(UiStrings2.autoMenuTitles[0], EMOTIONS, this));
            items.addElement(new MenuItem2(Strings.texts[0][3], new SubMenuBuilder()));
            items.addElement(new MenuItem2(Strings.autoSettingsTexts[24], new SettingsMenuAction()));
            items.addElement(new MenuItem2(Strings.optionTexts[16], new AutoDiamondSettingsScreen2()));
            items.addElement(new MenuItem2(GameStrings2.placesLabel, PLACES, this));
            items.addElement(new MenuItem2(GameStrings2.teleportLabel, new TeleportAction(0)));
            items.addElement(new MenuItem2(GameStrings2.joinLabel, new IdInputAction(0)));
            items.addElement(new MenuItem2(GameStrings2.chatLabel, CHAT, this));
            items.addElement(new MenuItem2(GameStrings2.eventsLabel, EVENTS, this));
            items.addElement(new MenuItem2(GameStrings2.wheelLabel, WHEEL, this));
            items.addElement(new MenuItem2(GameStrings2.bagLabel, BAG, this));
            items.addElement(new MenuItem2(GameStrings2.skillLabel, SKILL, this));
            items.addElement(new MenuItem2(GameStrings2.buildLabel, BUILD, this));
            items.addElement(new MenuItem2(GameStrings2.charactersLabel, CHARACTERS, this));
            BotEngine2.getInstance().addMainMenu(items);
            BotEngine2.getInstance().addFishMenu(items);
        } else if (id == VIP || id == ACCOUNT || id == SETTINGS) {
            // The bot's builders add their entries to the game's menus, above the back item.
            items.addElement(MenuScreen.backItem);
            if (id == VIP) {
                MenuBuilder.buildVipMenu(items);
            } else if (id == ACCOUNT) {
                MenuBuilder.buildAccountMenu(items);
            } else {
                MenuBuilder.buildSettingsMenu(items);
                items.insertElementAt(new MenuItem2(GameStrings2.avatarMenuTitle, OPTIONS, this), items.size() - 1);
            }
            MenuScreen.showMenu(GameStrings2.menuLabel, items);
            return;
        } else if (id == ACTIONS) {
            // The on/off menu of each action k, from 2 to 13.
            Action[] menus = {new ToggleMenu2(), new ToggleMenu3(), new ToggleMenu4(), new ToggleMenu5(),
                new ToggleMenu6(), new ToggleMenu7(), new ToggleMenu8(), new ToggleMenu9(), new ToggleMenu10(),
                new ToggleMenu11(), new ToggleMenu12(), new ToggleMenu13()};
            for (int i = 0; i < menus.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.actionLabel + " " + (i + 2), menus[i]));
            }
            items.addElement(new MenuItem2(GameStrings2.commandLabel + " 21", new SendCommand21Action()));
        } else if (id == PLACES) {
            // Each place is a row of the menu's tile of its number, whose command this screen takes.
            for (int i = 0; i < GameStrings2.placeNames.length; i++) {
                items.addElement(new TileMenuItem(GameStrings2.placeNames[i], PLACE + i, i));
            }
        } else if (id == BAG) {
            // The inventory's answer opens the grid for the screen that asked, at its first cell.
            Dialog.getInstance().owner = this;
            Dialog.selectedIndex = 0;
            GameManager.getInstance().requestInventory(main.GameCanvas.player.id);
            return;
        } else if (id == CLOSE_BAG) {
            Dialog.getInstance().close();
            return;
        } else if (id == ITEM_MENU) {
            // A worn item can be taken off for good, an item of the bag thrown away; an empty grid
            // offers neither (the item last picked may be one that it no longer shows).
            if (Dialog.selectedIndex < wornShown.size()) {
                items.addElement(new MenuItem2(GameStrings2.removeLabel, new UseItemAction(this, main.GameCanvas.player.slots, 0, 0)));
                // Two worn items picked, one after the other, change places.
                items.addElement(new MenuItem2(GameStrings2.selectLabel, PICK, this));
                if (main.GameCanvas.selection != null && main.GameCanvas.selection[1] != null) {
                    items.addElement(new MenuItem2(GameStrings2.swapLabel, new SwapItemsTask2(this, main.GameCanvas.selection)));
                }
            } else if (target != null && !Dialog.getInstance().items.isEmpty()) {
                items.addElement(new MenuItem2(GameStrings2.discardLabel, new DiscardItemTask(target.type)));
                items.addElement(new MenuItem2(GameStrings2.placeLabel, PLACE_ITEM, this));
                items.addElement(new MenuItem2(GameStrings2.hideLabel, new DeleteItemAction(this, target)));
                items.addElement(new MenuItem2(GameStrings2.removeOneLabel, new TaskAction(this, PlayerEntry.findById(main.GameCanvas.inventory, target.type))));
                items.addElement(new MenuItem2(GameStrings2.hideCloseLabel, new DeleteItemTypeTask(this, 0, target.type)));
            }
        } else if (id == CHARACTERS) {
            // Each opens its entry at the server.
            for (int i = 0; i < MapState.characters.size(); i++) {
                MapCharacter character = (MapCharacter) MapState.characters.elementAt(i);
                items.addElement(new MenuItem2(character.name, new EnterSceneAction(character)));
            }
        } else if (id == OPTIONS) {
            // The panel's back key holds the panel still for a moment and leaves it without saving.
            OptionsPanel.getInstance().rightCommand = new MenuItem2(GameStrings2.backLabel, new PausedTask(new OpenPanelAction()));
            OptionsPanel.getInstance().onEnter();
            return;
        } else if (id == BUILD) {
            BuildScreen.getInstance().onEnter();
            return;
        } else if (id == PLACE_ITEM) {
            Dialog.getInstance().close();
            ShopScreen.getInstance().target(target);
            return;
        } else if (id == SKILL) {
            // The skills act on the current view's character (which nothing sets), else on the player.
            main.GameCanvas.prompt = main.GameCanvas.inputDialog;
            main.GameCanvas.prompt.target = main.GameCanvas.currentView != null ? main.GameCanvas.currentView : main.GameCanvas.player;
            for (int i = 0; i < GameStrings2.skillLabels.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.skillLabels[i], new SkillCastTask2(i + 1)));
            }
        } else if (id == PICK) {
            TeamSlot[] picked = main.GameCanvas.selection;
            if (picked == null || picked[1] != null) {
                picked = new TeamSlot[2];
            }
            picked[picked[0] == null ? 0 : 1] = (TeamSlot) wornShown.elementAt(Dialog.selectedIndex);
            main.GameCanvas.selection = picked;
            Dialog.getInstance().close();
            return;
        } else if (id == WHEEL) {
            WheelScreen.getInstance().open(main.GameCanvas.currentScreen, (short) BotMenuAction.WHEEL_CODE);
            return;
        } else if (id >= PLACE) {
            // The player goes to the place picked.
            CharacterInfo.getInstance().mode = id - PLACE;
            new ShowStatusAction().execute();
            return;
        } else if (id == EMOTIONS) {
            // The on/off menu of each emotion k that has one: 3, 4, 5, 7, 8, 9, 10, 11, 12.
            Action[] menus = {new EmotionMenu3(), new EmotionMenu4(), new EmotionMenu5(), new EmotionMenu7(),
                new EmotionMenu8(), new EmotionMenu9(), new EmotionMenu10(), new EmotionMenu11(), new EmotionMenu12()};
            int[] emotions = {3, 4, 5, 7, 8, 9, 10, 11, 12};
            for (int i = 0; i < menus.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.emotionLabel + " " + emotions[i], menus[i]));
            }
            // Emotions 2, 6 and 13 have tickers but no menu of their own: their entries switch them.
            items.insertElementAt(new MenuItem2(switchLabel(EmotionTicker2.running, 2), new EmotionTicker2(!EmotionTicker2.running)), 0);
            items.insertElementAt(new MenuItem2(switchLabel(EmotionTicker6.running, 6), new EmotionTicker6(!EmotionTicker6.running)), 4);
            items.addElement(new MenuItem2(switchLabel(EmotionTicker13.running, 13), new EmotionTicker13(!EmotionTicker13.running)));
        } else if (id == CHAT) {
            // A line typed in, or one of the auto chat's lines.
            items.addElement(new MenuItem2(GameStrings2.chatInputLabel, CHAT_INPUT, this));
            String[] lines = StringTools.split(AutoMessenger.savedText(), "/n");
            for (int i = 0; i < lines.length; i++) {
                items.addElement(new MenuItem2(lines[i], new SendMessageAction2(lines[i])));
            }
        } else if (id == CHAT_INPUT) {
            Form form = new Form(GameStrings2.chatLabel);
            TextField field = new TextField(GameStrings2.chatLabel, "", 100, TextField.ANY);
            Command ok = new Command(GameStrings2.confirmLabel, Command.OK, 1);
            form.append(field);
            form.addCommand(ok);
            form.addCommand(new Command(GameStrings2.backLabel, Command.BACK, 1));
            form.setCommandListener(new TextInputListener2(ok, field));
            Display.getDisplay(main.GameMidlet.instance).setCurrent(form);
            return;
        } else if (id == EVENTS) {
            for (int i = 0; i < GameStrings2.eventLabels.length; i++) {
                items.addElement(new MenuItem2(GameStrings2.eventLabels[i], new taigame0doP(i + 1)));
            }
        }
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(GameStrings2.menuLabel, items);
    }

    /**
     * A row with neither action nor listener: the account options' "Chế độ" turns the auto mode on;
     * the wheel action's rows ask for its request or its value, showing the one set; a place's row
     * goes there.
     */
    public void onCommand(int id, int style) {
        if (style == WHEEL_REQUEST || style == WHEEL_VALUE) {
            main.GameCanvas.inputDialog.show(GameStrings2.wheelActionLabel, new BotMenuAction(style == WHEEL_REQUEST ? 19 : 20),
                    InputBoxMode.INPUTBOX_NUMBER);
            main.GameCanvas.inputDialog.setText(String.valueOf(id));
        } else if (style == 0 && id >= PLACE && id < PLACE + GameStrings2.placeNames.length) {
            onCommand(id);
        } else if (id == AUTO_MODE) {
            new AutoModeTask(true).execute();
        }
    }

    /**
     * The bag's grid: the worn items, then the bag's, a cell each with its amount, which fire
     * takes off, wears or uses, or picks where no use takes the item.
     */
    public void showItems() {
        main.Player player = main.GameCanvas.player;
        Vector cells = new Vector();
        wornShown = new Vector();
        for (int i = 0; i < player.slots.size(); i++) {
            TeamSlot slot = (TeamSlot) player.slots.elementAt(i);
            BaseSprite item = Catalog.get(slot.itemId);
            if (item != null && item.category != 30 && item.category != 40) {
                cells.addElement(new ProgressItem(item.label, new ConditionalAction(slot, player.id, 3, i), slot, cells.size(), 0));
                wornShown.addElement(slot);
            }
        }
        Vector ids = new Vector();
        for (int i = 0; i < main.GameCanvas.inventory.size(); i++) {
            Integer id = Integer.valueOf(((PlayerEntry) main.GameCanvas.inventory.elementAt(i)).slotId);
            if (!ids.contains(id)) {
                ids.addElement(id);
            }
        }
        Vector picks = new Vector();
        for (int i = 0; i < ids.size(); i++) {
            int id = ((Integer) ids.elementAt(i)).intValue();
            BaseSprite item = Catalog.get(id);
            if (item == null) {
                continue;
            }
            int amount = 0;
            for (int j = 0; j < main.GameCanvas.inventory.size(); j++) {
                PlayerEntry entry = (PlayerEntry) main.GameCanvas.inventory.elementAt(j);
                amount += entry.slotId == id ? entry.score : 0;
            }
            if (item.category == 30 || item.category == 40) {
                // No use takes these kinds: the cell's lines name the owner, and fire picks it.
                picks.addElement(item);
                cells.addElement(new ItemDetailEntry(this, item.label + " (" + amount + ")",
                        new SelectItemAction2(this, picks.size() - 1), item, (byte) cells.size()));
                continue;
            }
            TeamSlot slot = new TeamSlot((short) id);
            slot.typeId = (short) id;
            boolean wearable = item instanceof WearableItem;
            Action action = new ConditionalAction(slot, player.id, wearable ? 2 : 1, wearable ? player.slots.size() : 0);
            cells.addElement(new ItemButton(this, item.label + " (" + amount + ")", action, item, (byte) cells.size()));
        }
        slots = new BaseSprite[picks.size()];
        picks.copyInto(slots);
        int selected = Dialog.getInstance().owner == this ? Math.min(Dialog.selectedIndex, cells.size() - 1) : 0;
        Dialog.getInstance().open(this, GameStrings2.bagLabel, cells, Math.max(0, selected),
                new MenuItem2(GameStrings2.menuLabel, ITEM_MENU, this), new MenuItem2(GameStrings2.backLabel, CLOSE_BAG, this));
    }

    /**
     * Whether the two picked items are two different ones.
     */
    public static boolean isDistinctPair(TeamSlot[] picked) {
        return picked != null && picked[0] != null && picked[1] != null && picked[0].getId() != picked[1].getId();
    }

    /**
     * The money line of the info lines.
     */
    public static String getStatusLine() {
        return GameStrings2.moneyLabels[0] + main.GameCanvas.player.values[0];
    }

    private static String switchLabel(boolean running, int emotion) {
        return (running ? "T\u1eaft " : "B\u1eadt ") + GameStrings2.emotionLabel + " " + emotion;
    }

    /**
     * The arrows walk the player on the map, where its tiles are free.
     */
    public void update() {
        main.Player player = main.GameCanvas.player;
        int x = player.x;
        int y = player.y;
        if (main.GameCanvas.isKeyPressed(2)) {
            y -= STEP;
        } else if (main.GameCanvas.isKeyPressed(8)) {
            y += STEP;
        } else if (main.GameCanvas.isKeyPressed(4)) {
            x -= STEP;
        } else if (main.GameCanvas.isKeyPressed(6)) {
            x += STEP;
        }
        if (MapState.isFree(x, y)) {
            player.x = x;
            player.y = y;
        }
        super.update();
    }

    /**
     * The view follows the player unless it was moved to show something, and the map moves on.
     */
    public void tick() {
        Camera camera = Camera.getInstance();
        if (!Camera.following) {
            camera.x = Math.max(0, main.GameCanvas.player.x * BaseScreen.scale - main.GameCanvas.screenWidth / 2);
            // Near the map's top the view goes up past it, so the player's body and name stay in sight.
            int top = (main.GameCanvas.player.y - 24) * BaseScreen.scale - Font.getDefaultFont().getHeight();
            camera.y = Math.min(top, Math.max(0, main.GameCanvas.player.y * BaseScreen.scale - main.GameCanvas.screenHeight / 2));
        }
        moveOn();
    }

    /**
     * The map's objects, its effects and the floating texts move on, each of which may remove
     * itself.
     */
    public void moveOn() {
        Vector[] lists = {MapState.objects, MapState.layer0Effects, MapState.layer1Effects,
            MapState.layer2Effects, MapState.layer3Effects};
        for (int i = 0; i < lists.length; i++) {
            WorldObject[] each = new WorldObject[lists[i].size()];
            lists[i].copyInto(each);
            for (int j = 0; j < each.length; j++) {
                each[j].update();
            }
        }
        FloatingText[] texts = new FloatingText[main.GameCanvas.floatingTexts.size()];
        main.GameCanvas.floatingTexts.copyInto(texts);
        for (int i = 0; i < texts.length; i++) {
            texts[i].update();
        }
    }

    public void paint(Graphics g) {
        paintBackground(g);
        super.paint(g);
    }

    /**
     * Draws the map as the view shows it: its tiles (blank art: a colour by tile), the effects under
     * the objects, the objects in order with the player among them, the other effects, the
     * floating texts.
     */
    public void paintBackground(Graphics g) {
        Camera camera = Camera.getInstance();
        g.translate(-camera.x, -camera.y);
        int size = MapState.tileSize * BaseScreen.scale;
        // Read once: a map's answer may replace them while the frame is drawn.
        short[] tiles = MapState.tiles;
        int columns = MapState.columnCount;
        int rows = tiles.length / columns;
        for (int row = Math.max(0, camera.y / size); row < rows && row * size < camera.y + main.GameCanvas.screenHeight; row++) {
            for (int column = Math.max(0, camera.x / size); column < columns
                    && column * size < camera.x + main.GameCanvas.screenWidth; column++) {
                g.setColor(tiles[row * columns + column] == 0 ? GROUND : TILE);
                g.fillRect(column * size, row * size, size, size);
                g.setColor(GRID);
                g.drawRect(column * size, row * size, size - 1, size - 1);
            }
        }
        drawAll(g, MapState.layer1Effects);
        main.Player player = main.GameCanvas.player;
        boolean playerDrawn = false;
        for (int i = 0; i < MapState.objects.size(); i++) {
            WorldObject object = (WorldObject) MapState.objects.elementAt(i);
            if (!playerDrawn && object.posY > player.y) {
                drawPlayer(g);
                playerDrawn = true;
            }
            object.draw(g);
        }
        if (!playerDrawn) {
            drawPlayer(g);
        }
        drawAll(g, MapState.layer0Effects);
        drawAll(g, MapState.layer2Effects);
        drawAll(g, MapState.layer3Effects);
        for (int i = 0; i < main.GameCanvas.floatingTexts.size(); i++) {
            ((FloatingText) main.GameCanvas.floatingTexts.elementAt(i)).draw(g);
        }
        g.translate(camera.x, camera.y);
    }

    private static void drawAll(Graphics g, Vector objects) {
        for (int i = 0; i < objects.size(); i++) {
            ((WorldObject) objects.elementAt(i)).draw(g);
        }
    }

    /**
     * The player: a body (blank art) standing at its place, and its name over it.
     */
    private static void drawPlayer(Graphics g) {
        main.Player player = main.GameCanvas.player;
        int x = player.x * BaseScreen.scale;
        int y = player.y * BaseScreen.scale;
        int width = 12 * BaseScreen.scale;
        int height = 24 * BaseScreen.scale;
        g.setColor(BODY);
        g.fillRect(x - width / 2, y - height, width, height);
        if (player.name != null) {
            g.setColor(0xFFFFFF);
            g.drawString(player.name, x, y - height, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    /**
     * The player does action k once.
     */
    public static void sendAction(byte action) {
        GameManager.getInstance().send(ACTION, new int[] {action});
    }

    /**
     * The player shows emotion k once.
     */
    public static void sendEmotion(int emotion) {
        GameManager.getInstance().send(EMOTION, new int[] {emotion});
    }

    /**
     * Shows the game screen.
     */
    public static void openPanel() {
        getInstance().onEnter();
    }

    /**
     * Loads a level, as the server's event 3 asks: the loading text shows over the game, with no
     * key to close it, until the world's event takes the player to the start map.
     */
    public static void loadLevel() {
        OverlayPanel loading = new OverlayPanel();
        loading.rightCommand = null;
        loading.show(GameStrings2.loadingMessage);
    }

    /**
     * Goes to the map of the dungeon the player is in.
     */
    public static void enterDungeon() {
        ActionDispatcher.getInstance().changeMap(57 + dungeonId, -1);
    }

    /**
     * Goes back to the start map, in a zone the server picks.
     */
    public void returnHome() {
        ActionDispatcher.getInstance().changeMap(startMapId, -1);
    }

    /**
     * Takes every entry of the item out of the player's inventory, and out of the bag's grid where
     * the grid is this screen's; the server keeps the item, so the next inventory answer has it.
     */
    public static void deleteItemType(short itemId) {
        for (int i = main.GameCanvas.inventory.size() - 1; i >= 0; i--) {
            if (((PlayerEntry) main.GameCanvas.inventory.elementAt(i)).slotId == itemId) {
                main.GameCanvas.inventory.removeElementAt(i);
            }
        }
        if (instance != null && Dialog.getInstance().owner == instance) {
            instance.showItems();
        }
    }

    /**
     * Takes the entry out of the player's inventory, and out of the bag's grid where the grid is
     * this screen's.
     */
    public void removeEntry(PlayerEntry entry) {
        main.GameCanvas.inventory.removeElement(entry);
        if (Dialog.getInstance().owner == this) {
            showItems();
        }
    }

    public static void select(BaseSprite picked) {
        target = picked;
    }

    /**
     * Drops what the player had picked.
     */
    public static void clearTarget() {
        target = null;
    }

    /**
     * Attacks what the player has picked, if anything.
     */
    public static void attackTarget() {
        if (target != null) {
            GameManager.getInstance().sendAttack(target.type, (byte) 0, 0);
        }
    }

    /**
     * Draws the game again with what it last received.
     */
    public static void refresh() {
        if (main.GameCanvas.popup == Dialog.instance && Dialog.instance.owner == instance) {
            getInstance().showItems();
        }
        main.GameCanvas.refresh();
    }

    /**
     * The start-up splash's stop of the game screen when it resets the splash mode. Nothing is
     * left to stop: the canvas ticks only the current screen (GameCanvas.run's activeScreen().tick()),
     * which the splash made itself (BaseScreen.onEnter).
     */
    public void save() {
    }

    /**
     * Leaves the game: the connection is closed and the start screen follows, with nothing shown
     * over it, nor the tutorial's hint over the next login's game.
     */
    public void exit() {
        ConnectionManager.getInstance().disconnect();
        main.GameCanvas.closeMenu();
        new HintCloseAction().execute();
        StartScreen.getInstance().onEnter();
    }

    /**
     * Called after the inventory is asked for ("Dùng hết vật phẩm"). Nothing of the game screen's
     * is left to reset: the answer opens its bag only where the bag asked for it
     * (GameManager.readInventory checks Dialog.owner), and UseAllItemsAction closes the dialog once the
     * answer has come.
     */
    public void reset() {
    }

    /**
     * Sends the state picked (4 or 5: "Trạng thái 1" and "2" of the bot's menu) to the server, as
     * the auto table sends its ready (3), and shows it under its title.
     */
    public void sendState(String title, int value) {
        GameManager.getInstance().setState(value);
        main.GameCanvas.showMessage(title + " " + value);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SaveManager");
        slots = new BaseSprite[0];
        dungeonId = -1;
        pendingRequest = -1;
        pendingMapId = -1;
        roomId = -1;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        settings = null;
        target = null;
        slots = null;
        wheelActionId = 0;
        wheelActionArg = 0;
        currentTown = null;
        dungeonId = 0;
        dungeonInfo = null;
        pendingRequest = 0;
        pendingMapId = 0;
        startMapId = 0;
        roomId = 0;
    }
}
