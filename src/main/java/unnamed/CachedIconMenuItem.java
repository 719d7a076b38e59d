package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Menu item whose icon is fetched from ImageLoader once, at construction.
 */
public final class CachedIconMenuItem
  extends MenuItem2
{
  private final Image icon;
  
  static
  {
    CalraRel.classLoaded("bkq");
  }
  
  public CachedIconMenuItem(String imageName, String label, Action action)
  {
    super(label, action);
    icon = ImageLoader.load(imageName);
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    // The whole image is centred on (x, y); transform 0 leaves it unrotated.
    g.drawRegion(icon, 0, 0, icon.getWidth(), icon.getHeight(), 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkq");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
