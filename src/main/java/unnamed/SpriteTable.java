package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * The farm's definitions, as the server sends them: crops and seeds (ids below 50), animals (50
 * to 99) and materials (100 on), and the id of the set.
 */
public final class SpriteTable {

    /** The id of the definitions the server sent; -1 until it has sent them. */
    public static int farmId = -1;
    /** The definitions by id; one blank definition stands for an id with none. */
    private static Hashtable definitions = new Hashtable();
    private static FarmItemDef blank = new FarmItemDef();
    /** The farm shop's cells; the farm sends none. */
    public static FarmItemDef[] entries = new FarmItemDef[0];

    static {
        CalraRel.classLoaded("SpriteTable");
    }

    public static void put(FarmItemDef definition) {
        definitions.put(Integer.valueOf(definition.id), definition);
    }

    /**
     * The crop's (or any item's) definition.
     */
    public static FarmItemDef getItemDef(int id) {
        FarmItemDef definition = (FarmItemDef) definitions.get(Integer.valueOf(id));
        return definition == null ? blank : definition;
    }

    /**
     * The animal's definition.
     */
    public static FarmItemDef getExtraDef(int id) {
        return getItemDef(id);
    }

    /**
     * The icons a farm cell of the type shows, idle and active; the farm sends none.
     */
    public static SpriteSheetItem find(int typeId) {
        return new SpriteSheetItem();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteTable");
        farmId = -1;
        definitions = new Hashtable();
        blank = new FarmItemDef();
        entries = new FarmItemDef[0];
    }

    public static void staticSuperCleaningRoutine() {
        farmId = 0;
        definitions = null;
        blank = null;
        entries = null;
    }
}
