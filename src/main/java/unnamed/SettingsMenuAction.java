/*
 * An action that shows a menu, through MenuScreen with 2, holding an IntervalScheduler built with
 * true when none is running and false when one is, labelled from toggleLabels 5 or 6, followed by
 * AutoSettings.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SettingsMenuAction
  implements Action
{
  public final void execute()
  {
    Vector opts = new Vector();
    if (!IntervalScheduler.running)
      opts.addElement(new MenuItem2(Strings.toggleLabels[5], new IntervalScheduler(true)));
    else
      opts.addElement(new MenuItem2(Strings.toggleLabels[6], new IntervalScheduler(false)));
    opts.addElement(new MenuItem2(Strings.autoSettingsTexts[24], new AutoSettings()));
    MenuScreen.getInstance().show(opts, 2);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("vw");
  }

  public static void staticSuperCleaningRoutine()
  {
  }

  static
  {
    CalraRel.classLoaded("vw");
  }
}
