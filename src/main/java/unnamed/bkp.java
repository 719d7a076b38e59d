package unnamed;

import calrarel.CalraRel;

/**
 * Copies the active save's profile into the settings. Any exception, such as a null activeSave,
 * shows an error message instead.
 */
final class bkp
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
      main.GameCanvas.settings.profile = SaveManager.activeSave.profile;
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
