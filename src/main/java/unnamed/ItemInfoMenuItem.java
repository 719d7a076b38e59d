/*
 * A shop's menu entry for one good: it draws the good's icon, and while it is the selected entry
 * and the dialog's info is showing, it fills the dialog with the good's name and amount, its cost,
 * its description and a status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemInfoMenuItem
  extends MenuItem2
{
  private final ItemInfo item;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkh");
  }
  
  public ItemInfoMenuItem(String label, Action action, ItemInfo item, int index)
  {
    super(label, action);
    this.item = item;
    this.index = index;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    // Anchor 3 is HCENTER|VCENTER, so the icon sits centred in the cell.
    Catalog.draw(g, item.iconId, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
  }
  
  /**
   * With 4 sprite-table entries, selected index 6 matches the entry built with index 2.
   */
  public final void onSelect()
  {
    // item entries are listed after the sprite table entries
    if ((index == Dialog.selectedIndex - SpriteTable.entries.length) && Dialog.infoVisible)
    {
      Dialog.clearLines();
      Dialog.addLine(item.name + "(" + item.amount + GameStrings2.unitSuffix + ")");
      Dialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(item.cost[0], item.cost[1], false));
      Dialog.addLine(item.description);
      Dialog.addLine(GameplayScreen.getStatusLine());
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkh");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
