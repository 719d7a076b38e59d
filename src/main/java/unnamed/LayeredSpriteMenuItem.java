/*
 * A menu item that draws two sprites stacked at the same position formula: catalog sprite 0
 * underneath, then the sprite whose id is frames[frameIndex], so the chosen frame appears over a
 * common base.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class LayeredSpriteMenuItem extends MenuItem2
{
    private final int frameIndex;
    private final byte[] frames;

    static
    {
        CalraRel.classLoaded("vn");
    }

    LayeredSpriteMenuItem(String name, int id, byte[] frames, int frameIndex)
    {
        // Style 19 goes to MenuItem2, and the id becomes the item's value.
        super(name, 19, id);
        this.frames = frames;
        this.frameIndex = frameIndex;
    }

    public final void paint(Graphics g, int x, int y)
    {
        // Draw static sprite 0
        BaseSprite spr0 = Catalog.get((short)0);
        // The position scales with BaseScreen.scale: at scale 2 with offsets 3 and 4, the sprite
        // goes at x + 8, y + 49.
        spr0.drawSelf(g,
            x + 2 + spr0.offsetX[0] * BaseScreen.scale,
            y + 21 + 20 * (BaseScreen.scale - 1) + spr0.offsetY[0] * BaseScreen.scale,
            0);

        // Draw selected sprite
        BaseSprite spr = Catalog.get(this.frames[this.frameIndex]);
        spr.drawSelf(g,
            x + 2 + spr.offsetX[0] * BaseScreen.scale,
            y + 21 + 20 * (BaseScreen.scale - 1) + spr.offsetY[0] * BaseScreen.scale,
            0);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("vn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
