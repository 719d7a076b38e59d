package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The definition of a farm crop, animal or material, as the server sends it: its name, how many
 * hours it grows, the hours it may wait after, its category; and its pictures (blank art: a patch
 * that fills as the stage grows).
 */
public final class FarmItemDef {

    public int id;
    public String name = "";
    public int duration;
    /** The hours it may wait once grown; -1 for no limit. */
    public int extraDuration = -1;
    public int category;
    /** As a shop entry: how many come in a pack, the price's two parts, its level, what it yields (a
     *  cell, when hasCell) and its value. */
    public int amount;
    public int[] cost = new int[2];
    public int fieldValue;
    public boolean hasCell;
    public short cellId;
    public int value;

    static {
        CalraRel.classLoaded("Animation");
    }

    /**
     * Draws the frame: the stages 0 to 6 of a crop, 7 its icon.
     */
    public void draw(Graphics g, int frame, int x, int y, int anchor) {
        int size = 8 * BaseScreen.scale;
        int height = size * Math.min(frame + 1, 7) / 7;
        g.setColor(frame >= 5 ? 0xE0C020 : 0x40C040);
        g.fillRect(x - size / 2, y - height, size, height);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Animation");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
