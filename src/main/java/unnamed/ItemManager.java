package unnamed;

import calrarel.CalraRel;

/**
 * Asks the game's server for the player's items, and uses or places them on the map.
 */
public final class ItemManager {

    /** Use an item at a map position; place an object on the map. */
    public static final byte USE_AT = 106;
    public static final byte PLACE = 107;

    private static ItemManager instance;

    static {
        CalraRel.classLoaded("ItemManager");
    }

    public static ItemManager getInstance() {
        if (instance == null) {
            instance = new ItemManager();
        }
        return instance;
    }

    /**
     * Starts a session with nothing saved: the player's items are not known until the server sends
     * them.
     */
    public void buildDefault() {
        main.GameCanvas.inventory = null;
    }

    /**
     * Asks for the items of the player.
     */
    public void loadFor(int playerId) {
        GameManager.getInstance().requestInventory(playerId);
    }

    /**
     * Uses the item at the position of the map, facing the direction.
     */
    public void useItem(int map, int x, int y, int item, int direction, byte transform) {
        GameManager.getInstance().send(USE_AT, new int[] {map, x, y, item, direction, transform});
    }

    /**
     * Puts the object on the map and tells the server where, in tiles.
     */
    public void add(SpriteObject object) {
        MapState.objects.addElement(object);
        MapState.sortObjects(MapState.objects);
        GameManager.getInstance().send(PLACE, new int[] {object.itemId, object.posX / MapState.tileSize, object.posY / MapState.tileSize});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ItemManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
