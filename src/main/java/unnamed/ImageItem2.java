/*
 * Menu item built with type 2 whose paint draws the farm panel's shared icon image centered on the
 * given point instead of anchoring its top-left corner there.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ImageItem2 extends MenuItem2 {

    ImageItem2(String name) {
        super(name, 2);
    }

    public final void paint(Graphics graphics, int x, int y) {
        graphics.drawImage(FarmPanel.iconImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    static {
        CalraRel.classLoaded("bjt");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjt");
    }
    public static void staticSuperCleaningRoutine() { }
}
