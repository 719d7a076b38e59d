package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Wraps one image cut into equal frames, with frameCount counting frames stacked vertically.
 */
public final class ImageStrip {
    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    /** The frames side by side in a row. */
    public int columns;

    static {
        CalraRel.classLoaded("bhp");
    }

    public ImageStrip(final Image image, final int width, final int height) {
        this.image = image;
        this.frameWidth = width;
        this.frameHeight = height;
        // Integer division ignores leftover rows. An image 100 high with frames 32 high gives 3
        // frames.
        this.frameCount = image.getHeight() / height;
        this.columns = image.getWidth() / width;
    }

    /**
     * Draws the frame at the row and column with the anchor.
     */
    public final void draw(final int row, final int column, final int x, final int y, final int anchor, final Graphics graphics) {
        graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
    }

    public static ImageStrip load(final String imageName, final int frameWidth, final int frameHeight) {
        return new ImageStrip(ResourceArchive.loadImage(imageName), frameWidth, frameHeight);
    }

    /**
     * n is the frame row, n2 and n3 the position, n4 the transform and n5 the anchor. An index
     * outside 0..frameCount-1 draws nothing.
     */
    public final void drawFrame(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.frameCount) {
            graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, n5);
        }
    }

    /**
     * Same as drawFrame with anchor 0 (TOP | LEFT), but without the index check.
     */
    public final void drawFrameSimple(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        graphics.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, n4, n2, n3, 0);
    }

    /**
     * Takes the cell at column n and row n2, untransformed and anchored top-left.
     */
    public final void drawTile(final int n, final int n2, final int n3, final int n4, final Graphics graphics) {
        if (n >= 0 && n < this.columns) {
            graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, 0);
        }
    }

    /**
     * Same as drawTile, but with anchor n5.
     */
    public final void drawTileAlpha(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics graphics) {
        if (n >= 0 && n < this.columns) {
            graphics.drawRegion(this.image, n * this.frameWidth, n2 * this.frameHeight, this.frameWidth, this.frameHeight, 0, n3, n4, n5);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
