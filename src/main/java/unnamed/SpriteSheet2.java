package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * An effect's animation: the icon regions of its frames in order.
 */
public final class SpriteSheet2 {

    public short[] frameIds = new short[0];

    static {
        CalraRel.classLoaded("SpriteSheet2");
    }

    /**
     * Draws the frame centred on x, y.
     */
    public void drawFrame(Graphics g, int x, int y, int frame) {
        Catalog.draw(g, frameIds[frame], x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteSheet2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
