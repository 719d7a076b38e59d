/*
 * A menu item whose text is stored but never drawn; painting shows only the shared FarmPanel icon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageItem3
    extends MenuItem2 {

    static {
        CalraRel.classLoaded("rb");
    }

    ImageItem3(String text) {
        super(text, 2);
    }

    /**
     * Draws only the icon, ignoring the text, centred on (x, y).
     */
    public final void paint(Graphics graphics, int x, int y) {
        // The image is a static shared by every such item, so replacing FarmPanel.iconImage
        // changes all of them on their next paint.
        graphics.drawImage(FarmPanel.iconImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rb");
    }

    public static void staticSuperCleaningRoutine() {

    }
}
