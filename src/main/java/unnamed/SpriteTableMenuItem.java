/*
 * A menu cell for entry index of SpriteTable.entries, so index must fall inside that array. It
 * draws the entry centred in a Dialog cell. When it is selected and Dialog.infoVisible is set, it
 * lists the entry's name with its amount, cost, field value, cell label, value and the gameplay
 * status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteTableMenuItem
  extends MenuItem2
{
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkr");
  }
  
  public SpriteTableMenuItem(String label, Action action, int index)
  {
    super(label, action);
    this.index = index;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    SpriteTable.entries[index].draw(g, 7, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
  }
  
  public final void onSelect()
  {
    if ((index == Dialog.selectedIndex) && Dialog.infoVisible)
    {
      Dialog.clearLines();
      Dialog.addLine(SpriteTable.entries[index].name + "(" + SpriteTable.entries[index].amount + GameStrings2.unitSuffix + ")");
      Dialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(SpriteTable.entries[index].cost[0], SpriteTable.entries[index].cost[1], false));
      Dialog.addLine(GameStrings2.infoLabels[2] + ": " + SpriteTable.entries[index].fieldValue);
      // The cell line appears only for entries with hasCell; its label comes from
      // FarmPanel.getFrame(cellId).
      if (SpriteTable.entries[index].hasCell)
      {
        SpriteFrame frame = FarmPanel.getFrame(SpriteTable.entries[index].cellId);
        Dialog.addLine(GameStrings2.cellLabel + ": " + frame.label);
      }
      Dialog.addLine(GameStrings2.valueLabel + ": " + main.GameCanvas.formatValue(SpriteTable.entries[index].value));
      Dialog.addLine(GameplayScreen.getStatusLine());
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkr");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
