/*
 * A menu cell that draws a SpriteFrame centred in a Dialog cell. When it is the selected cell, it
 * fills the dialog's lines with the frame's label and a cost formatted from frame.offsetY and
 * frame.frameIndex.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrameMenuItem
  extends MenuItem2
{
  private final SpriteFrame frame;
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkl");
  }
  
  public SpriteFrameMenuItem(String label, Action action, SpriteFrame frame, int index)
  {
    super(label, action);
    this.frame = frame;
    this.index = index;
  }
  
  public final void paint(Graphics g, int x, int y)
  {
    frame.drawFrame(g, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2);
  }
  
  public final void onSelect()
  {
    // Only the selected cell writes, and clearing first keeps lines from piling up across
    // selections.
    if (index == Dialog.selectedIndex)
    {
      Dialog.clearLines();
      Dialog.addLine(frame.label);
      Dialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(frame.offsetY, frame.frameIndex, false));
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkl");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
