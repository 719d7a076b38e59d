/*
 * When run, sends GameplayScreen the text Strings.texts[1][2] together with the index given at
 * construction.
 */
package unnamed;

import calrarel.CalraRel;

public final class SetStateCommand2
  implements Action
{
  private final int index;
  
  static
  {
    CalraRel.classLoaded("bkm");
  }
  
  public SetStateCommand2(int index)
  {
    this.index = index;
  }
  
  public final void execute()
  {
    GameplayScreen.getInstance().sendState(Strings.texts[1][2], index);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkm");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
