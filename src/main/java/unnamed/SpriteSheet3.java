/*
 * Wraps an image cut into equal frameWidth by frameHeight cells. drawFrame and
 * drawFrameTransformed draw frames stacked down the first column by index. drawTile and
 * drawTileTransformed draw any cell of the grid by column and row. All four pass a source region
 * to Graphics.drawRegion, which takes the source rectangle, a transform, the destination point and
 * an anchor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet3 {
    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    
    static {
        CalraRel.classLoaded("ox");
    }
    
    public SpriteSheet3(final Image image, final int frameWidth, final int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Counts only whole frames down the image: 96 pixels high with 32-pixel frames gives 3,
        // and any remainder is dropped.
        this.frameCount = image.getHeight() / frameHeight;
    }
    
    public static SpriteSheet3 load(final String s, final int n, final int n2) {
        return new SpriteSheet3(ResourceArchive.loadImage(s), n, n2);
    }
    
    /**
     * Arguments are frame index, x, y, transform and anchor; indexes outside 0 to frameCount - 1
     * draw nothing.
     */
    public final void drawFrameTransformed(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n < 0 || n >= this.frameCount) {
            return;
        }
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, n5);
    }
    
    public final void drawFrame(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        // Here the fourth argument is the transform and the anchor is 0, which MIDP treats as
        // top-left; the index is not range-checked.
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, 0);
    }
    
    public final void drawTile(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        // Only the column is checked against the image width; with 24-pixel tiles in a
        // 96-pixel-wide image, columns 0 to 3 draw. The row is passed through unchecked.
        if (n < 0 || n * this.frameWidth >= this.image.getWidth()) {
            return;
        }
        graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, 0);
    }
    
    public final void drawTileTransformed(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n < 0 || n * this.frameWidth >= this.image.getWidth()) {
            return;
        }
        // The last argument is the anchor, while the transform is fixed at 0.
        graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, n5);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ox");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
    
}
