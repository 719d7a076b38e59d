package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class BaseSprite
{
  public short imageId;
  public short type;
  public short regionId;
  public int[] cost = new int[2];
  public byte category;
  public byte flags;
  public String label;
  /** The character group that wears the item (0 for both), its tier, and its sprite group. */
  public byte group;
  public byte tier;
  public short groupIndex;
  /** Where each frame is drawn from the item's point, in map units. */
  public short[] offsetX = new short[1];
  public short[] offsetY = new short[1];

  /**
   * Type -1 draws nothing. Below 2000, regionId indexes Catalog.regions; from 2000 on, the frame
   * is skipped while its frameIndex is -1.
   */
  public final void drawSelf(Graphics g, int x, int y, int anchor)
  {
    if (this.type == -1)
      return;
    // types from 2000 on are drawn straight from a frame image
    if (this.type >= 2000)
    {
      SpriteFrame2 frame = Catalog.getFrame(this.regionId);
      if ((frame.frameIndex != -1) || (this.type == -1))
        g.drawRegion(frame.image, 0, 0, frame.width, frame.height, 0, x, y, anchor);
    }
    else
    {
      Catalog.regions[this.regionId].draw(g, x, y, anchor);
    }
  }

  /**
   * Subclasses may override this; by default it only calls drawSelf.
   */
  public void draw(Graphics g, int x, int y, int anchor)
  {
    drawSelf(g, x, y, anchor);
  }

  /**
   * Does nothing unless a subclass overrides it.
   */
  public void drawExtra(Graphics g, int x, int y, int anchor, int height)
  {
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vx");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("vx");
  }
}
