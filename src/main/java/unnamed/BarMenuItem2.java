package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Paints the same way as BarMenuItem, but is registered as item type 17 instead of 16.
 */
public final class BarMenuItem2 extends MenuItem2
{
    private final BarModel bar;

    static
    {
        CalraRel.classLoaded("vp");
    }

    BarMenuItem2(String name, int id, BarModel bar)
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
