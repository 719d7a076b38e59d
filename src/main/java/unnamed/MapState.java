package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The state of the world map the player is on.
 */
public final class MapState {

    /** The map the player is on, as the server last reported it; -1 before any map. */
    public static int mapId = -1;
    /** The character or item slot the player has picked on this map; -1 for none. */
    public static int targetId = -1;
    /**
     * A map and an event the client waits to enter, -1 for none; while a map is pending, the
     * world's event only drops the pending event.
     */
    public static int pendingMap = -1;
    public static int pendingEvent = -1;
    /** Where a new character appears on the start map, and what it faces; -1 for none. */
    public static int spawnPoint;
    public static int spawnTarget;
    /**
     * The map's objects, kept in draw order (by y), and its effects: those attached to an object,
     * those under the objects, over them and at the top.
     */
    public static Vector objects = new Vector();
    public static Vector layer0Effects = new Vector();
    public static Vector layer1Effects = new Vector();
    public static Vector layer2Effects = new Vector();
    public static Vector layer3Effects = new Vector();
    /** The map's other characters. */
    public static Vector characters = new Vector();
    /** The map's tiles row by row, how many a row holds, and a tile's size in map units. */
    public static short[] tiles;
    public static int columnCount;
    public static final int tileSize = 24;
    /** Where the player arrives on a map, across and down. */
    private static final int ARRIVAL = 24;
    /** A map the game has no tiles for is this many tiles wide and high. */
    private static final int BLANK_COLUMNS = 40;
    private static final int BLANK_ROWS = 20;
    /** The shadow under a thing on the ground, and the marker over a monster. */
    public static Image shadowImage;
    public static Image markerImage;
    /** The strip's food images. */
    public static Image[] foods;
    /** The player's position when the start screen was entered. */
    public static int savedX;
    public static int savedY;

    static {
        CalraRel.classLoaded("ResourceLoader");
        blankMap();
        shadowImage = ImageLoader.load("shadow");
        markerImage = ImageLoader.load("marker");
    }

    /**
     * The player arrives on a map: on another map than before, at the map's arrival point, where
     * a teleport puts the player too; its objects, effects and characters are those of the new
     * one, which has blank tiles until the game is given some.
     */
    public static void enterMap(int map) {
        if (map != mapId) {
            main.GameCanvas.player.x = ARRIVAL;
            main.GameCanvas.player.y = ARRIVAL;
            objects.removeAllElements();
            layer0Effects.removeAllElements();
            layer1Effects.removeAllElements();
            layer2Effects.removeAllElements();
            layer3Effects.removeAllElements();
            characters.removeAllElements();
            blankMap();
        }
        mapId = map;
    }

    private static void blankMap() {
        tiles = new short[BLANK_COLUMNS * BLANK_ROWS];
        columnCount = BLANK_COLUMNS;
    }

    /**
     * The record the server sent for the item, or null.
     */
    public static ItemRecord findItemRecord(short id) {
        return ItemStorage.store.record(id);
    }

    /**
     * Puts the map's objects in draw order again and draws the game, if the map is the one shown.
     */
    public static void refresh(int map) {
        if (map == mapId) {
            sortObjects(objects);
            main.GameCanvas.refresh();
        }
    }

    /**
     * Puts the objects in draw order: the higher on the map, the earlier.
     */
    public static void sortObjects(Vector list) {
        for (int i = 1; i < list.size(); i++) {
            WorldObject object = (WorldObject) list.elementAt(i);
            int j = i;
            while (j > 0 && ((WorldObject) list.elementAt(j - 1)).posY > object.posY) {
                j--;
            }
            list.removeElementAt(i);
            list.insertElementAt(object, j);
        }
    }

    /**
     * Whether the point of the map (in map units) is on it and on a tile with nothing on it.
     */
    public static boolean isFree(int x, int y) {
        int index = y / tileSize * columnCount + x / tileSize;
        return x >= 0 && y >= 0 && x / tileSize < columnCount && index < tiles.length && tiles[index] == 0;
    }

    /**
     * The map's object of the id, or null.
     */
    public static WorldObject findObject(int id) {
        for (int i = 0; i < objects.size(); i++) {
            if (((WorldObject) objects.elementAt(i)).id == id) {
                return (WorldObject) objects.elementAt(i);
            }
        }
        return null;
    }

    /** The last farm shown: its plot at the index, or null where it has none. */
    public static WorldObject getPlot(int index) {
        return index >= 0 && index < FarmPanel.plots.size() ? (WorldObject) FarmPanel.plots.elementAt(index) : null;
    }

    public static void removeObject(WorldObject object) {
        objects.removeElement(object);
    }

    /**
     * The map's character of the id, or null.
     */
    public static MapCharacter findStatusView(int id) {
        for (int i = 0; i < characters.size(); i++) {
            if (((MapCharacter) characters.elementAt(i)).id == id) {
                return (MapCharacter) characters.elementAt(i);
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResourceLoader");
        mapId = -1;
        targetId = -1;
        objects = new Vector();
        layer0Effects = new Vector();
        layer1Effects = new Vector();
        layer2Effects = new Vector();
        layer3Effects = new Vector();
        characters = new Vector();
        blankMap();
        shadowImage = ImageLoader.load("shadow");
        markerImage = ImageLoader.load("marker");
        pendingMap = -1;
        pendingEvent = -1;
    }

    public static void staticSuperCleaningRoutine() {
        mapId = 0;
        targetId = 0;
        savedX = 0;
        savedY = 0;
        pendingMap = 0;
        pendingEvent = 0;
        spawnPoint = 0;
        spawnTarget = 0;
        objects = null;
        layer0Effects = null;
        layer1Effects = null;
        layer2Effects = null;
        layer3Effects = null;
        characters = null;
        tiles = null;
        columnCount = 0;
        shadowImage = null;
        foods = null;
        markerImage = null;
    }
}
