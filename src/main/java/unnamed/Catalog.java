package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * The game's item catalog, read from the resource /items.txt: a line an item,
 * id:category:template:name.
 */
public final class Catalog {

    /** The items by id, with no item where an id has none. */
    public static BaseSprite[] definitions;
    /**
     * The regions of the sprite sheets that sprites are cut from (the game ships no sheet, so there
     * is only the blank region, which sprites without art point at), and the frame images by id.
     */
    public static ImageRegion[] regions = {new ImageRegion()};
    /** The items' ground sprites by BaseSprite.groupIndex; every item is in group 0. */
    public static SpriteGroup[] spriteGroups = {new SpriteGroup()};
    private static Hashtable frames = new Hashtable();
    /** The effects' animations by id, read from the resource /effects.txt. */
    private static Hashtable animations;
    /** The saved item set the session resumes, -1 for none; nothing saves one. */
    public static int savedIndex = -1;
    /** The item caches, emptied when a session starts. */
    public static Hashtable primaryCache;
    public static Hashtable secondaryCache;
    /** The id whose farm the farm's first request names; nothing picks another, so it is 0. */
    public static int selectedId;

    static {
        CalraRel.classLoaded("Catalog");
        definitions = load();
        animations = loadAnimations();
    }

    /**
     * The item, or null for an item the catalog does not hold.
     */
    public static BaseSprite get(int itemId) {
        return itemId >= 0 && itemId < definitions.length ? definitions[itemId] : null;
    }

    /**
     * The frame image of the id: the image of that name, blank where the game has none.
     */
    public static SpriteFrame2 getFrame(short id) {
        SpriteFrame2 frame = (SpriteFrame2) frames.get(Integer.valueOf(id));
        if (frame == null) {
            frame = new SpriteFrame2(ImageLoader.load(String.valueOf(id)));
            frames.put(Integer.valueOf(id), frame);
        }
        return frame;
    }

    /**
     * Draws the icon region of the index; an index the game has no art for draws nothing.
     */
    public static void draw(Graphics g, int index, int x, int y, int anchor) {
        if (index >= 0 && index < regions.length) {
            regions[index].draw(g, x, y, anchor);
        }
    }

    /**
     * The sprite sheet of the index, blank where the game has none.
     */
    public static SpriteFrame2 getSheet(int sheet) {
        return getFrame((short) -(sheet + 1));
    }

    /**
     * The animation of an effect, or null for one the game has none of (an effect without one
     * removes itself).
     */
    public static SpriteSheet2 getAnimation(short id) {
        return (SpriteSheet2) animations.get(Integer.valueOf(id));
    }

    /**
     * Whether items of the category are locked against use and removal: the kinds that no use
     * takes (30 and 40, which the bag's lists leave out, as the shipped "Vật phẩm 1 (khóa)").
     */
    public static boolean isLocked(byte category) {
        return category == 30 || category == 40;
    }

    /**
     * What the item sells for: the first of its two costs.
     */
    public static int getPrice(BaseSprite item) {
        return item.cost[0];
    }

    /**
     * The record of a map object's item: the one the server sent, else a plain one (the first
     * image, no offset).
     */
    public static ItemRecord getObjectIcon(short id) {
        ItemRecord record = ItemStorage.store.record(id);
        return record != null ? record : new ItemRecord();
    }

    public static String nameOf(BaseSprite item) {
        return item.label;
    }

    /**
     * What using the item asks for: the level of a wearable item, nothing for the others.
     */
    public static String describe(BaseSprite item) {
        return item instanceof WearableItem ? String.valueOf(((WearableItem) item).level) : "";
    }

    /**
     * Keeps a mark under the name: a record store of that name.
     */
    public static void openStore(String name) {
        try {
            CalraRel.openRecordStore(name, true, "Catalog").closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the catalog again.
     */
    public static void flush() {
        definitions = load();
    }

    /**
     * The items of /items.txt, a line each: id:category:template:name, then, for an item that is
     * worn, the level it asks for, its group and its tier.
     */
    private static BaseSprite[] load() {
        Vector items = new Vector();
        int size = 0;
        String[] lines = StringTools.split(StringTools.readResource("/items.txt"), "\n");
        for (int i = 0; i < lines.length; i++) {
            String[] fields = StringTools.split(lines[i].trim(), ":");
            if (fields.length >= 4) {
                BaseSprite item = fields.length > 4 ? (BaseSprite) new WearableItem() : new PlainSprite();
                item.type = Short.parseShort(fields[0]);
                item.category = Byte.parseByte(fields[1]);
                item.imageId = Short.parseShort(fields[2]);
                item.label = fields[3];
                if (fields.length > 4) {
                    ((WearableItem) item).level = Byte.parseByte(fields[4]);
                    item.group = Byte.parseByte(fields[5]);
                    item.tier = Byte.parseByte(fields[6]);
                }
                items.addElement(item);
                size = Math.max(size, item.type + 1);
            }
        }
        BaseSprite[] byId = new BaseSprite[size];
        for (int i = 0; i < items.size(); i++) {
            BaseSprite item = (BaseSprite) items.elementAt(i);
            byId[item.type] = item;
        }
        return byId;
    }

    /**
     * The animations of /effects.txt, a line each: id:frame,frame,..., a frame being the icon
     * region it shows.
     */
    private static Hashtable loadAnimations() {
        Hashtable byId = new Hashtable();
        String[] lines = StringTools.split(StringTools.readResource("/effects.txt"), "\n");
        for (int i = 0; i < lines.length; i++) {
            String[] fields = StringTools.split(lines[i].trim(), ":");
            if (fields.length == 2) {
                String[] frameIds = StringTools.split(fields[1], ",");
                SpriteSheet2 animation = new SpriteSheet2();
                animation.frameIds = new short[frameIds.length];
                for (int j = 0; j < frameIds.length; j++) {
                    animation.frameIds[j] = Short.parseShort(frameIds[j].trim());
                }
                byId.put(Integer.valueOf(Short.parseShort(fields[0])), animation);
            }
        }
        return byId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Catalog");
        definitions = load();
        animations = loadAnimations();
        regions = new ImageRegion[] {new ImageRegion()};
        spriteGroups = new SpriteGroup[] {new SpriteGroup()};
        frames = new Hashtable();
        savedIndex = -1;
    }

    public static void staticSuperCleaningRoutine() {
        definitions = null;
        animations = null;
        regions = null;
        spriteGroups = null;
        frames = null;
        savedIndex = 0;
        primaryCache = null;
        secondaryCache = null;
        selectedId = 0;
    }
}
