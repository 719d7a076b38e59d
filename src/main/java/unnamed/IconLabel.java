/*
 * A menu item built with its text and 1; its paint draws frame 0 of FarmPanel's icon sprite at the
 * point instead of the text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class IconLabel extends MenuItem2
{
  IconLabel(String text)
  {
    super(text, 1);
  }

  public final void paint(Graphics g, int x, int y)
  {
    FarmPanel.iconSprite.drawFrame(0, x, y, 0, 3, g);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vz");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("vz");
  }
}
