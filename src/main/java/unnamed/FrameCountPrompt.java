/*
 * Runs as an Action that opens the shared input dialog under the input title, with a SendItemCount
 * built on the frame this prompt holds.
 */
package unnamed;

import calrarel.CalraRel;

public final class FrameCountPrompt
  implements Action
{
  /**
   * Set once at construction; each execute passes it to a new SendItemCount.
   */
  private final SpriteFrame frame;
  
  static
  {
    CalraRel.classLoaded("bki");
  }
  
  public FrameCountPrompt(SpriteFrame frame)
  {
    this.frame = frame;
  }
  
  public final void execute()
  {
    main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new SendItemCount(frame), 1);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bki");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
