/*
 * Placement data for one sprite frame: frame and image indexes, mirroring, layer, animation type,
 * label and offset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame {
    public short frameIndex;
    public short imageIndex;
    public boolean mirrored;
    public byte layer;
    public byte animationType;
    public String label;
    public short offsetX;
    public short offsetY;

    static {
        CalraRel.classLoaded("blf");
    }

    /**
     * Looks up the catalog frame by imageIndex, not frameIndex, and draws the whole image centred
     * on (cx, cy); a catalog frame whose frameIndex is -1 draws nothing.
     */
    public final void drawFrame(Graphics g, int cx, int cy) {
        SpriteFrame2 img;
        if ((img = Catalog.getFrame(imageIndex)).frameIndex != -1) {
            g.drawRegion(img.image, 0, 0, img.width, img.height, 0, cx, cy, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blf");
    }

    public static void staticSuperCleaningRoutine() {}
}
