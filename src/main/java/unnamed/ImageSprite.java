/*
 * Holds an image with its width and height stored as shorts, plus a frame index. The index is -1
 * when the sprite is built empty and 0 when it is built from an image.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageSprite {
    public Image image;
    public short width;
    public short height;
    public int frame;


    static {
        CalraRel.classLoaded("bpx");
    }

    public ImageSprite() {
        this.frame = -1;
    }

    public ImageSprite(Image image) {
        this.frame = -1;
        this.image = image;
        this.frame = 0;
        // The sizes are narrowed to short, so they must stay below 32768 to keep their value.
        this.width = (short) image.getWidth();
        this.height = (short) image.getHeight();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
