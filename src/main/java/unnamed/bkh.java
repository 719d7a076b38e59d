package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item for an ItemInfo. The icon is centred in its cell.
 */
final class bkh
  extends MenuItem2
{
  private final ItemInfo item;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkh");
  }
  
  public bkh(String label, Action action, ItemInfo item, int index)
  {
    super(label, action);
    this.item = item;
    this.index = index;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    IconRenderer.draw(g, item.icon, x + TextDialog.cellSize / 2, y + TextDialog.cellSize / 2, 3);
  }
  
  /**
   * Fills the info panel only for the selected row while the panel is visible. With 10 sprite
   * entries, item index 0 matches selectedIndex 10.
   */
  public final void execute()
  {
    // item entries are listed after the sprite table entries
    if ((index == TextDialog.selectedIndex - SpriteTable.entries.length) && TextDialog.infoVisible)
    {
      TextDialog.clearInfo();
      TextDialog.addInfoLine(item.name + "(" + item.level + GameStrings2.unitSuffix + ")");
      TextDialog.addInfoLine(GameStrings2.positionLabel + main.GameCanvas.formatCost(item.position[0], item.position[1], false));
      TextDialog.addInfoLine(item.description);
      TextDialog.addInfoLine(SaveManager.getStatusLine());
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkh");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
