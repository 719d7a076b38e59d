/*
 * A menu item that loads its image once, in the constructor through ImageLoader, and paints the
 * whole image centred on the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ImageItem4 extends MenuItem2
{
    private final Image image;
    
    static {
        CalraRel.classLoaded("ry");
    }
    
    public ImageItem4(final String name, final String s, final Action task) {
        super(s, task);
        this.image = ImageLoader.load(name);
    }
    
    @Override
    public final void paint(final Graphics graphics, final int x, final int y) {
        // Full bounds and transform 0 draw the image unchanged. The HCENTER|VCENTER anchor puts
        // its centre at (x, y), with no half-cell offset added.
        graphics.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ry");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
