package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item of type 16 that only paints its bar model's image through Catalog.draw, with anchor
 * value 3.
 */
public final class BarMenuItem extends MenuItem2
{
    private final BarModel bar;

    static
    {
        CalraRel.classLoaded("vo");
    }

    BarMenuItem(String name, int id, BarModel bar)
    {
        super(name, 16, id);
        this.bar = bar;
    }

    public final void paint(Graphics g, int x, int y)
    {
        Catalog.draw(g, this.bar.barImage, x, y, 3);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
