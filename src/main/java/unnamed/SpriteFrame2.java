/*
 * Holds an image, its width and height as shorts, and a frame index. The no-argument form leaves
 * the image null and the index at -1; the image form reads the size and sets the index to 0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteFrame2 {
    public short width;
    public short height;
    public int frameIndex = -1;
    public Image image;

    static {
        CalraRel.classLoaded("xf");
    }

    public SpriteFrame2() {}

    public SpriteFrame2(Image img) {
        image = img;
        frameIndex = 0;
        width = (short) img.getWidth();
        height = (short) img.getHeight();
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xf"); }
}
