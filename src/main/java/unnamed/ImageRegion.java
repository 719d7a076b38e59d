package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A region of a sprite sheet, in the sheet's unscaled units.
 */
public final class ImageRegion {

    public short width;
    public short height;
    public short srcX;
    public short srcY;
    public byte sheetIndex;

    static {
        CalraRel.classLoaded("ImageRegion");
    }

    /**
     * Draws the region; a region of no size is blank and draws nothing.
     */
    public void draw(Graphics g, int x, int y, int anchor) {
        if (width == 0) {
            return;
        }
        g.drawRegion(Catalog.getSheet(sheetIndex).image, srcX * BaseScreen.scale, srcY * BaseScreen.scale,
                width * BaseScreen.scale, height * BaseScreen.scale, 0, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageRegion");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
