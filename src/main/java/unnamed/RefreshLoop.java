/*
 * Runs GameplayScreen.refresh on a background thread every five seconds while the shared running
 * flag is set. execute on an enabled instance starts a worker; on a disabled instance it clears
 * the flag, so the loop ends once its current sleep is over.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Action that starts a loop calling GameplayScreen.refresh every 5 seconds. An instance built with
 * false stops that loop instead.
 */
public final class RefreshLoop
  implements Action, Runnable
{
  public static volatile boolean running;
  private static volatile Thread worker;
  private final boolean enabled;
  
  static
  {
    CalraRel.classLoaded("bkn");
    running = false;
  }
  
  public RefreshLoop(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  public final void execute()
  {
    if (!enabled)
    {
      running = false;
      main.GameCanvas.showMessage(Strings.refreshTexts[1][2]);
      return;
    }
    if (running) {
      return;
    }
    running = true;
    (worker = new Thread(this)).start();
    main.GameCanvas.showMessage(Strings.refreshTexts[1][1]);
  }
  
  public final void run()
  {
    // Checking worker as well as running ends an older thread whose loop was stopped and then
    // restarted within one sleep, because worker then names the new thread.
    while (running && worker == Thread.currentThread())
    {
      GameplayScreen.refresh();
      StringTools.sleep(5000);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkn");
    running = false;
  }
  
  public static void staticSuperCleaningRoutine()
  {
    running = false;
  }
}
