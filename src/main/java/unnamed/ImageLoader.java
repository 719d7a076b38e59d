package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Loads the images of the menus' entries by name from the game's resources; where an image is
 * missing, a blank one stands in for it.
 */
public final class ImageLoader {

    private static final int BLANK_SIZE = 16;

    static {
        CalraRel.classLoaded("ImageLoader");
    }

    public static Image load(String name) {
        try {
            return CalraRel.createImage(GameStrings2.resourcePath() + "/" + name + ".png", "ImageLoader");
        } catch (IOException e) {
            return Image.createImage(BLANK_SIZE, BLANK_SIZE);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ImageLoader");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
