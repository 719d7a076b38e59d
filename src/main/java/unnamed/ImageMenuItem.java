/*
 * Menu entry that shows a picture: the constructor loads the named image through ImageLoader, and
 * paint draws the whole image centred on the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageMenuItem extends MenuItem2 {
    private Image img;

    static {
        CalraRel.classLoaded("bte");
    }

    public ImageMenuItem(String imgName, String s, Action act) {
        super(s, act);
        // A missing resource gives a blank 16 by 16 image instead, so img is set even when the
        // file is absent.
        img = ImageLoader.load(imgName);
    }

    /**
     * x and y mark the image centre; transform 0 draws it unrotated.
     */
    public final void paint(Graphics g, int x, int y)
    {
        g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 
                     0, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bte");
    }

    public static void staticSuperCleaningRoutine() {}
}
