package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The farm: a player's plots and animals on map 25, as the server sends them, with the farm's bag,
 * the other players whose farms can be visited, the recipes and the units. The arrows move the
 * cursor over the plots, fire walks the player to the plot under it and tends it, a tap walks to
 * the tapped plot; the left soft key opens the farm's menu, the right one goes back to the world.
 */
public final class FarmPanel extends BaseScreen {

    private static final int MENU = 0;
    private static final int BACK = 1;
    private static final int FRIENDS = 2;
    private static final int CRAFT = 3;
    private static final int BAG = 4;
    private static final int UNITS = 5;
    private static final int CLOSE_BAG = 6;
    /** The visit list's row of the player's own farm (IconMenuItem2). */
    private static final int HOME = 12;
    /** The style of a cell of the bag's grid (InventorySlot), and of a seed's row (ItemMenuItem). */
    private static final int BAG_CELL = 13;
    private static final int SEED = 7;
    /** The tab that the farm shop's entries are on. */
    private static final int SHOP_TAB = 8;
    /** How far the player walks a frame, in map units. */
    private static final int WALK = 4;

    private static FarmPanel instance;
    /** The farm's screen, which the tutorial points at. */
    public static FarmPanel screen;
    /** The upgrades the server offers on the farm; null until it has sent them. */
    public static int[] upgrades;
    /** Whose farm is shown and that player's name; whether the player visits it. */
    public static int ownerId;
    public static String ownerName;
    public static boolean visiting;
    /** The plots (ProgressMarker), the animals (FarmAnimal), the bag and the other players. */
    public static Vector plots = new Vector();
    public static Vector animals = new Vector();
    public static Vector inventory = new Vector();
    public static Vector players = new Vector();
    public static Vector recipes = new Vector();
    public static Vector units = new Vector();
    /** The actions waiting to be sent, the harvests waiting and how many can be made. */
    public static Unit pendingActions = new Unit();
    public static int pendingHarvests;
    public static int harvestCount;
    /** The plot last tapped (its index). */
    public static short selectedId = -1;
    /** The cell under the cursor, the cell acted on and the cell walked to. */
    public static Point2 cursor = new Point2();
    public static Point2 targetCell = new Point2();
    public static Point2 moveTarget = new Point2();
    /** The command a tap on a plot sends. */
    public static int actionTarget = 100;
    /** The pen's margins in columns. */
    public static int leftMargin;
    public static int rightMargin;
    /** The farm a visit's request names, and the farm a unit's request names. */
    public static int farmTarget;
    public static int panelId;
    /** The tab the lists show, and the items in use of each kind. */
    public static int[] selection = new int[1];
    public static Vector[] usedItems = {new Vector(), new Vector()};
    /** The farm's pictures: the game ships none, so they are blank. */
    public static Image sprite;
    public static Image highlightImage;
    public static Image iconImage;
    public static Image[] statusIcons;
    public static ImageStrip houseSheet;
    public static ImageStrip barnSheet;
    public static ImageStrip petSheet;
    public static ImageStrip iconSprite;
    public static ImageStrip rowSprite;
    public static ImageStrip statusSprite;
    /** The cells of the farm's two grounds, and the animal drawn beside the player. */
    public static Vector cellsA = new Vector();
    public static Vector cellsB = new Vector();
    public static int animalId = -1;
    public static int frame;
    /** Where the tutorial points on the farm: its two buttons, the panel and the toolbar. */
    public static Rect firstButton = new Rect();
    public static Rect secondButton = new Rect();
    public static int panelX;
    public static int panelY;
    public static Rect2 toolbar = new Rect2();

    /** The mode and the index a unit's cell set, and the unit in use. */
    public int mode;
    public int selectedIndex;
    public Unit selected;
    /** The plot the player walks to, and whether the walk began from the cursor. */
    private ProgressMarker walkGoal;
    private boolean walkFromCursor;

    static {
        CalraRel.classLoaded("FarmPanel");
        loadPictures();
    }

    public static FarmPanel getInstance() {
        if (instance == null) {
            instance = new FarmPanel();
            screen = instance;
        }
        return instance;
    }

    public FarmPanel() {
        leftCommand = new MenuItem2(GameStrings2.menuLabel, MENU, this);
        rightCommand = new IconLabel(GameStrings2.backLabel);
    }

    private static void loadPictures() {
        sprite = ImageLoader.load("farm");
        highlightImage = ImageLoader.load("highlight");
        iconImage = ImageLoader.load("visit");
        statusIcons = new Image[] {ImageLoader.load("water"), ImageLoader.load("weeds")};
        houseSheet = new ImageStrip(ImageLoader.load("house"), 8, 8);
        barnSheet = new ImageStrip(ImageLoader.load("barn"), 8, 8);
        petSheet = new ImageStrip(ImageLoader.load("pet"), 8, 8);
        iconSprite = new ImageStrip(ImageLoader.load("farmicon"), 8, 8);
        rowSprite = new ImageStrip(ImageLoader.load("farmrow"), 8, 8);
        statusSprite = new ImageStrip(ImageLoader.load("status"), 8, 8);
    }

    /**
     * Drops the upgrades, so the next entry to the farm asks for them again.
     */
    public static void clearUpgrades() {
        upgrades = null;
    }

    /**
     * Asks the server for the farm of the owner, the player's own or one the player visits.
     */
    public void load(int ownerId, boolean visiting) {
        FarmPanel.visiting = visiting;
        FarmSender.getInstance().loadFarm(ownerId, visiting);
    }

    /**
     * Visits the player's farm.
     */
    public void selectPlayer(short id, String name) {
        ownerName = name;
        load(id, true);
    }

    /**
     * Asks for the farm shown again.
     */
    public void refresh() {
        load(ownerId, visiting);
    }

    public static void refresh(FarmPanel panel) {
        panel.refresh();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Shows the rows as the farm's menu.
     */
    public static void showItems(Vector rows) {
        MenuScreen.getInstance().show(rows, 0);
    }

    /**
     * The seeds of the bag to sow, each row's command sowing the empty plots; with none, a notice.
     */
    public void showSeeds() {
        Vector rows = new Vector();
        for (int i = 0; i < inventory.size(); i++) {
            PlayerEntry entry = (PlayerEntry) inventory.elementAt(i);
            if (entry.slotId < 50 && entry.score > 0) {
                rows.addElement(new ItemMenuItem(entry.playerName + "(" + entry.score + ")", entry.slotId, entry));
            }
        }
        if (rows.isEmpty()) {
            MenuBuilder.openSubMenu(Strings.dialogTitles[2], Strings.dialogMessages[0], new DefaultAction());
        } else {
            showItems(rows);
        }
    }

    public static Vector getItems() {
        return inventory;
    }

    /**
     * The grid's cells before the bag's: the farm shop's entries, each with its price; fire asks
     * how many packs to buy.
     */
    public static Vector getExtraSlots() {
        Vector cells = new Vector();
        for (int i = 0; i < SpriteTable.entries.length; i++) {
            FarmItemDef entry = SpriteTable.entries[i];
            SpriteFrame frame = getFrame((short) entry.id);
            frame.offsetY = (short) entry.cost[0];
            frame.frameIndex = (short) entry.cost[1];
            cells.addElement(new SpriteFrameMenuItem2(entry.name, new FrameCountPrompt2(frame), frame, i));
        }
        return cells;
    }

    /**
     * The cell that shows the item: its name and kind from the farm's definitions.
     */
    public static SpriteFrame getFrame(short id) {
        FarmItemDef definition = SpriteTable.getItemDef(id);
        SpriteFrame cell = new SpriteFrame();
        cell.label = definition.name;
        cell.animationType = (byte) definition.category;
        cell.imageIndex = id;
        return cell;
    }

    public static PlayerEntry findItem(int id) {
        return PlayerEntry.findById(inventory, id);
    }

    public static PlayerEntry findMaterial(int id) {
        return PlayerEntry.findById(inventory, id);
    }

    public static FarmItemDef getMaterialDef(int id) {
        return SpriteTable.getItemDef(id);
    }

    public static SlotInfo findSlot(int id) {
        return new SlotInfo(inventory.indexOf(findItem(id)));
    }

    /**
     * Uses the item on the unit.
     */
    public static void applyItem(FarmPanel panel, SlotInfo slot, int itemId, Unit unit) {
        FarmSender.getInstance().useOn(panelId, itemId, unit.code);
    }

    public void openTab(int tab, int sub) {
        selection[0] = tab;
        if (tab == SHOP_TAB) {
            ShopScreen.openSlot(ShopScreen.getInstance(), sub, GameStrings2.shopTitle);
            return;
        }
        refresh();
    }

    public static void select(int[] slot, int value) {
        slot[0] = value;
    }

    /**
     * Uses the bag's item, in the mode given.
     */
    public void useItem(PlayerEntry item, int mode) {
        FarmSender.getInstance().send(ownerId, item.slotId, (short) mode);
    }

    public static void applyState(FarmPanel panel, byte state, short index) {
        panel.mode = state;
        panel.selectedIndex = index;
    }

    /**
     * Sends the command for the plot on the target cell, if a plot is there.
     */
    public static void performAction(FarmPanel panel, byte kind, int code) {
        ProgressMarker plot = plotAt(targetCell.x, targetCell.y);
        if (plot != null) {
            selectedId = (short) plots.indexOf(plot);
            FarmSender.getInstance().sendCommand(ownerId, plots.indexOf(plot), code);
        }
    }

    /**
     * The player sets out for the plot; arrived, it acts on it.
     */
    public static void moveTo(FarmPanel panel, ProgressMarker plot) {
        panel.walkGoal = plot;
    }

    private static ProgressMarker plotAt(int column, int row) {
        for (int i = 0; i < plots.size(); i++) {
            ProgressMarker plot = (ProgressMarker) plots.elementAt(i);
            if (plot.gridX == column && plot.gridY == row) {
                return plot;
            }
        }
        return null;
    }

    /**
     * The arrows move the cursor, fire walks to the plot under it, a tap walks to the tapped plot.
     */
    public void update() {
        // The tutorial's training step hides the back key while its hint shows; it comes back once
        // the hint is closed, or left up and inactive by its last page.
        if (rightCommand == null && (GameCanvas.hintScreen == null || !HintScreen.active)) {
            rightCommand = new IconLabel(GameStrings2.backLabel);
        }
        if (GameCanvas.isKeyPressed(2)) {
            cursor.y--;
        } else if (GameCanvas.isKeyPressed(8)) {
            cursor.y++;
        } else if (GameCanvas.isKeyPressed(4)) {
            cursor.x--;
        } else if (GameCanvas.isKeyPressed(6)) {
            cursor.x++;
        } else if (GameCanvas.keyStates[5]) {
            GameCanvas.keyStates[5] = false;
            ProgressMarker plot = plotAt(cursor.x, cursor.y);
            if (plot != null) {
                walkFromCursor = true;
                new SelectPositionAction(this, plot).execute();
            }
        } else if (GameCanvas.pointerReleased) {
            GameCanvas.pointerReleased = false;
            Camera camera = Camera.getInstance();
            int size = MapState.tileSize * BaseScreen.scale;
            ProgressMarker plot = plotAt((GameCanvas.pointerX + camera.x) / size, (GameCanvas.pointerY + camera.y) / size);
            if (plot != null) {
                walkFromCursor = false;
                new MapMoveAction(this, plot).execute();
            }
        }
        // The cursor stays on the farm's map, as the world's walk does.
        cursor.x = Math.max(0, Math.min(MapState.columnCount - 1, cursor.x));
        cursor.y = Math.max(0, Math.min(MapState.tiles.length / MapState.columnCount - 1, cursor.y));
        super.update();
    }

    /**
     * The player walks toward the plot set out for, and the map moves on as the game's does; the
     * view follows the cursor.
     */
    public void tick() {
        main.Player player = GameCanvas.player;
        if (walkGoal != null) {
            int x = moveTarget.x * MapState.tileSize + MapState.tileSize / 2;
            int y = moveTarget.y * MapState.tileSize + MapState.tileSize;
            player.direction = x < player.x ? main.Player.DIRECTION_MIRRORED : 0;
            player.x += Math.max(-WALK, Math.min(WALK, x - player.x));
            player.y += Math.max(-WALK, Math.min(WALK, y - player.y));
            player.moveStep++;
            if (player.x == x && player.y == y) {
                ProgressMarker plot = walkGoal;
                walkGoal = null;
                if (walkFromCursor) {
                    new PointerUpdateAction(this, plot).execute();
                } else {
                    new FarmObjectAction(this, plot).execute();
                }
            }
        }
        if (!Camera.following) {
            Camera camera = Camera.getInstance();
            int size = MapState.tileSize * BaseScreen.scale;
            camera.x = Math.max(0, cursor.x * size + size / 2 - GameCanvas.screenWidth / 2);
            camera.y = Math.max(0, cursor.y * size + size / 2 - GameCanvas.screenHeight / 2);
        }
        GameplayScreen.getInstance().moveOn();
    }

    public void paint(Graphics g) {
        GameplayScreen.getInstance().paintBackground(g);
        Camera camera = Camera.getInstance();
        int size = MapState.tileSize * BaseScreen.scale;
        g.setColor(0xFFFF00);
        g.drawRect(cursor.x * size - camera.x, cursor.y * size - camera.y, size - 1, size - 1);
        GameCanvas.hud.drawString(g, ownerName == null ? "" : ownerName, GameCanvas.centerX, 2, 2);
        super.paint(g);
    }

    /**
     * The rows, cells and keys that carry a command of the farm's own: the bag grid's items, the
     * seeds, its way back and its visit list.
     */
    public void onCommand(int id, int style) {
        if (style == BAG_CELL) {
            // The bag's item: its use, or its use on one of the farm's units.
            PlayerEntry item = (PlayerEntry) inventory.elementAt(id);
            Vector items = new Vector();
            items.addElement(new MenuItem2(GameStrings2.useLabel, new ActionTask(this, item, new ActionConfig(1))));
            SpriteFrame frame = getFrame(item.slotId);
            for (int i = 0; i < units.size(); i++) {
                Unit unit = (Unit) units.elementAt(i);
                items.addElement(new CustomButton(label(unit), new FarmCellAction(this, frame, item.slotId, unit), frame));
            }
            items.addElement(MenuScreen.backItem);
            MenuScreen.showMenu(item.playerName, items);
        } else if (style == SEED) {
            // A seed's row: its seed, if the bag still holds it, is sown on the empty plots.
            PlayerEntry seed = findItem(id);
            if (seed != null) {
                new TurnRunnerAction(seed).execute();
            }
        } else if (id == BACK || id == FRIENDS || id == HOME) {
            onCommand(id);
        }
    }

    /**
     * A unit's row label: its kind's name and how many there are.
     */
    private static String label(Unit unit) {
        return SpriteTable.getItemDef(unit.typeId).name + "(" + unit.count + ")";
    }

    /**
     * The bag as a grid, after the extra cells: fire on an item offers its use, the left soft key
     * selects the bag as the tab to show and asks for the farm again, whose answer shows it anew.
     */
    void openBag() {
        Vector cells = getExtraSlots();
        for (int i = 0; i < inventory.size(); i++) {
            cells.addElement(new InventorySlot(((PlayerEntry) inventory.elementAt(i)).playerName, i, i));
        }
        MenuItem2 refresh = new MenuItem2(GameStrings2.farmMenuLabels[8], BAG);
        refresh.action = new RefreshTask2(this, refresh);
        Dialog.getInstance().open(this, GameStrings2.bagLabel, cells, Math.max(0, Math.min(Dialog.selectedIndex, cells.size() - 1)),
                refresh, new MenuItem2(GameStrings2.backLabel, CLOSE_BAG, this));
    }

    public void onCommand(int id) {
        Vector items = new Vector();
        if (id == MENU) {
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[0], new FarmMenuAction()));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[1], new ShopMenuSetupAction()));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[2], new FarmTurnRunner()));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[3], new AutoHarvestRunner(-1)));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[4], new PlotRequestPoller2(111)));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[5], new StorageListAction()));
            items.addElement(new ImageItem3(GameStrings2.farmMenuLabels[6]));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[7], CRAFT, this));
            items.addElement(new MenuItem2(GameStrings2.farmMenuLabels[8], new RefreshScreenAction()));
            items.addElement(new MenuItem2(GameStrings2.unitsLabel, UNITS, this));
            items.addElement(new MenuItem2(GameStrings2.bagLabel, BAG, this));
            items.addElement(new MenuItem2(GameStrings2.resetDisplayLabel, new DisplayResetTask()));
            // SendAction: nothing says which value it sends, so it sends 0.
            items.addElement(new MenuItem2(GameStrings2.sendLabel, new SendAction((byte) 0)));
        } else if (id == BAG) {
            Dialog.selectedIndex = 0;
            openBag();
            return;
        } else if (id == CLOSE_BAG) {
            Dialog.getInstance().close();
            return;
        } else if (id == HOME) {
            load(main.GameCanvas.player.id, false);
            return;
        } else if (id == FRIENDS) {
            // The player's own farm, then the other players' farms, to visit.
            items.addElement(new IconMenuItem2(GameStrings2.homeFarmLabel));
            for (int i = 0; i < players.size(); i++) {
                PlayerEntry player = (PlayerEntry) players.elementAt(i);
                items.addElement(new TownMenuItem(player.playerName, new SelectPlayerAction(i), player, i));
            }
        } else if (id == UNITS) {
            // The units on the farm, each taken on with the bag's item for it.
            for (int i = 0; i < units.size(); i++) {
                Unit unit = (Unit) units.elementAt(i);
                items.addElement(new FarmUnitMenuItem(label(unit), new AttackTask(this, unit)));
            }
        } else if (id == CRAFT) {
            for (int i = 0; i < recipes.size(); i++) {
                Recipe recipe = (Recipe) recipes.elementAt(i);
                items.addElement(new MenuItem2(SpriteTable.getItemDef(recipe.id).name, new RequirementCheckAction(recipe)));
            }
        } else if (id == BACK) {
            // Back to the world, whose packets its listener takes again; a seated player's table
            // takes them and shows again, and asks for its seat, whose rows follow. The table's
            // plays went on meanwhile: no hand shows until its next deal.
            Session.current.handler = WorldPacketHandler.instance;
            Session.current.currentScreen = -1;
            GameplayScreen.getInstance().onEnter();
            GameplayScreen.getInstance().returnHome();
            if (GameplayScreen.roomId >= 0) {
                NetworkPacketHandler.initialize();
                CardTable.getInstance().begin(0, GameState.table, new Vector());
                TableSeat.get().joinTable((byte) GameplayScreen.roomId, GameState.table, "");
            }
            return;
        }
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(GameStrings2.menuLabel, items);
    }

    /**
     * Takes the farm the server sent and shows it: the map's size and the pen, the plots, the
     * animals, the bag, the players, the units and the counts.
     */
    public static void readFarm(DataInputStream in) throws IOException {
        ownerId = in.readInt();
        ownerName = in.readUTF();
        visiting = in.readBoolean();
        farmTarget = visiting ? ownerId : 0;
        panelId = ownerId;
        int columns = in.readByte();
        int rows = in.readByte();
        leftMargin = in.readByte();
        rightMargin = in.readByte();
        MapState.columnCount = columns;
        MapState.tiles = new short[columns * rows];
        MapState.objects.removeAllElements();
        plots = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            ProgressMarker plot = new ProgressMarker();
            plot.gridX = in.readByte();
            plot.gridY = in.readByte();
            plot.kind = in.readByte();
            plot.tileId = in.readShort();
            readPlot(plot, in);
            plot.level = in.readByte();
            plot.needsWater = in.readBoolean();
            plot.hasWeeds = in.readBoolean();
            plot.posX = plot.gridX * MapState.tileSize + MapState.tileSize / 2;
            plot.posY = plot.gridY * MapState.tileSize + MapState.tileSize - 4;
            plot.targetId = (short) plots.size();
            MapState.tiles[plot.gridY * columns + plot.gridX] = (short) plot.tileId;
            plots.addElement(plot);
            MapState.objects.addElement(plot);
        }
        animals = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            CountedNode animal = new CountedNode(in.readByte(), in.readByte());
            readAnimal(animal, in);
            animal.layoutNode();
            animals.addElement(animal);
            MapState.objects.addElement(animal);
        }
        MapState.sortObjects(MapState.objects);
        inventory = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            PlayerEntry entry = new PlayerEntry();
            entry.slotId = in.readShort();
            entry.score = in.readInt();
            entry.playerName = SpriteTable.getItemDef(entry.slotId).name;
            inventory.addElement(entry);
        }
        players = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            PlayerEntry entry = new PlayerEntry();
            entry.slotId = in.readShort();
            entry.playerName = in.readUTF();
            players.addElement(entry);
        }
        units = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            Unit unit = new Unit();
            unit.typeId = in.readShort();
            unit.count = in.readShort();
            unit.code = in.readInt();
            units.addElement(unit);
        }
        pendingActions.count = in.readShort();
        pendingHarvests = in.readShort();
        harvestCount = in.readShort();
        GameCanvas.player.x = leftMargin * MapState.tileSize;
        GameCanvas.player.y = MapState.tileSize * 3;
        Session.current.currentScreen = ownerId;
        GameCanvas.prepareScreen();
        getInstance().onEnter();
        if (selection[0] == BAG) {
            select(selection, MENU);
            getInstance().openBag();
        }
    }

    /**
     * A plot's crop, stage, progress, age in minutes and seconds.
     */
    public static void readPlot(ProgressMarker plot, DataInputStream in) throws IOException {
        plot.spriteId = in.readShort();
        plot.frameIndex = in.readByte();
        plot.progress = in.readByte();
        plot.deadline = in.readShort();
        plot.startTime = in.readInt();
    }

    /**
     * An animal's age, care, whether it has something to collect, and its two needs.
     */
    public static void readAnimal(FarmAnimal animal, DataInputStream in) throws IOException {
        animal.age = in.readShort();
        animal.progress = in.readByte();
        animal.readyToCollect = in.readBoolean();
        animal.flags[0] = in.readBoolean();
        animal.flags[1] = in.readBoolean();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FarmPanel");
        loadPictures();
        plots = new Vector();
        animals = new Vector();
        inventory = new Vector();
        players = new Vector();
        recipes = new Vector();
        units = new Vector();
        pendingActions = new Unit();
        selectedId = -1;
        cursor = new Point2();
        targetCell = new Point2();
        moveTarget = new Point2();
        actionTarget = 100;
        selection = new int[1];
        usedItems = new Vector[] {new Vector(), new Vector()};
        cellsA = new Vector();
        cellsB = new Vector();
        animalId = -1;
        firstButton = new Rect();
        secondButton = new Rect();
        toolbar = new Rect2();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        screen = null;
        upgrades = null;
        ownerId = 0;
        ownerName = null;
        visiting = false;
        plots = null;
        animals = null;
        inventory = null;
        players = null;
        recipes = null;
        units = null;
        pendingActions = null;
        pendingHarvests = 0;
        harvestCount = 0;
        selectedId = 0;
        cursor = null;
        targetCell = null;
        moveTarget = null;
        actionTarget = 0;
        leftMargin = 0;
        rightMargin = 0;
        farmTarget = 0;
        panelId = 0;
        selection = null;
        usedItems = null;
        sprite = null;
        highlightImage = null;
        iconImage = null;
        statusIcons = null;
        houseSheet = null;
        barnSheet = null;
        petSheet = null;
        iconSprite = null;
        rowSprite = null;
        statusSprite = null;
        cellsA = null;
        cellsB = null;
        animalId = 0;
        frame = 0;
        firstButton = null;
        secondButton = null;
        panelX = 0;
        panelY = 0;
        toolbar = null;
    }
}
