package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Paints the same way as vo, but is registered as item type 17 instead of 16.
 */
public final class vp extends MenuItem2
{
    private final BarModel bar;

    static
    {
        CalraRel.classLoaded("vp");
    }

    vp(String name, int id, BarModel bar)
    {
        super(name, 17, id);
        this.bar = bar;
    }

    public final void paint(Graphics g, int x, int y)
    {
        Catalog.draw(g, this.bar.barImage, x, y, 3);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
