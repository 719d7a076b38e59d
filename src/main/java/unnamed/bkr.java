package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Menu item for the SpriteTable entry at index.
 */
final class bkr
  extends MenuItem2
{
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkr");
  }
  
  public bkr(String label, Action action, int index)
  {
    super(label, action);
    this.index = index;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    SpriteTable.entries[index].draw(g, 7, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
  }
  
  public final void execute()
  {
    // Fills the info panel only when this row is selected and the panel is visible.
    if ((index == Dialog.selectedIndex) && Dialog.infoVisible)
    {
      Dialog.clearLines();
      Dialog.addLine(SpriteTable.entries[index].name + "(" + SpriteTable.entries[index].level + GameStrings2.unitSuffix + ")");
      Dialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(SpriteTable.entries[index].position[0], SpriteTable.entries[index].position[1], false));
      Dialog.addLine(GameStrings2.attributeLabels[2] + ": " + SpriteTable.entries[index].value);
      // Linked entries add the label of the frame looked up by frameId.
      if (SpriteTable.entries[index].linked)
      {
        SpriteFrame frame = FarmPanel.getFrame(SpriteTable.entries[index].frameId);
        Dialog.addLine(GameStrings2.frameLabel + ": " + frame.label);
      }
      Dialog.addLine(GameStrings2.amountLabel + ": " + main.GameCanvas.formatValue(SpriteTable.entries[index].amount));
      Dialog.addLine(SaveManager.getStatusLine());
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkr");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
