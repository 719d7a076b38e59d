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
     * Draws the frame at the row, at x, y, with the transform and the anchor. A row outside
     * 0..frameCount-1 draws nothing.
     */
    public final void drawFrame(final int row, final int x, final int y, final int transform, final int anchor, final Graphics graphics) {
        if (row >= 0 && row < this.frameCount) {
            graphics.drawRegion(this.image, 0, row * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }

    /**
     * Same as drawFrame with anchor 0 (TOP | LEFT), but without the index check.
     */
    public final void drawFrameSimple(final int row, final int x, final int y, final int transform, final Graphics graphics) {
        graphics.drawRegion(this.image, 0, row * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
    }

    /**
     * Takes the cell at the column and the row, untransformed and anchored top-left.
     */
    public final void drawTile(final int column, final int row, final int x, final int y, final Graphics graphics) {
        if (column >= 0 && column < this.columns) {
            graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
        }
    }

    /**
     * Same as drawTile, but with the anchor.
     */
    public final void drawTileAnchored(final int column, final int row, final int x, final int y, final int anchor, final Graphics graphics) {
        if (column >= 0 && column < this.columns) {
            graphics.drawRegion(this.image, column * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
