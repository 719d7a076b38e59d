package unnamed;

import calrarel.CalraRel;

/**
 * Copies the game's settings values into the canvas's settings. Any exception, such as settings
 * the server has not sent yet, shows an error message instead.
 */
public final class CopySettingsAction
  implements Action
{
  static
  {
    CalraRel.classLoaded("bkp");
  }
  
  public final void execute()
  {
    try
    {
      main.GameCanvas.settings.values = GameplayScreen.settings.values;
      return;
    }
    catch (Exception e)
    {
      main.GameCanvas.showMessage(Strings.noticeTexts[0]);
      return;
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkp");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
