/*
 * Base for objects placed in the world, holding a priority, sprite id, position and id; update and
 * draw do nothing unless a subclass overrides them. baseLevel copies BaseScreen.scale when the
 * class loads or staticClinitSuperClone runs, and the cleaning routine sets it back to 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class WorldObject {

    public byte priority = 0;
    public short spriteId = 0;
    public int posX;
    public int posY;
    /** The object's id on the map, which effects attached to it name. */
    public int id;
    public static int baseLevel;

    static {
        CalraRel.classLoaded("blk");
        baseLevel = BaseScreen.scale;
    }

    public void update() {
    }

    public void draw(Graphics graphics) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blk");
        baseLevel = BaseScreen.scale;
    }

    public static void staticSuperCleaningRoutine() {
        baseLevel = 0;
    }
}
