package unnamed;

import calrarel.CalraRel;

/**
 * Action that works through angles in order. For each angle it opens the action menu and presses
 * key -5 on the target label, then on the done label. State is static so other code can cancel or
 * signal.
 */
final class bko
  implements Action, Runnable
{
  public static int angle;
  public static int targetId;
  public static int[] angles;
  public static boolean cancelled;
  public static boolean waitingForTarget;
  private final short actionId;
  public static boolean running;
  
  static
  {
    CalraRel.classLoaded("bko");
    angle = 270;
    targetId = 0;
    angles = new int[0];
    cancelled = false;
    waitingForTarget = false;
    running = false;
  }
  
  public bko(short actionId)
  {
    this.actionId = actionId;
  }
  
  public final void execute()
  {
    if (running) {
      return;
    }
    // Needs at least one angle and a nonzero target.
    if ((angles.length != 0) && (targetId != 0))
    {
      new Thread(this).start();
      return;
    }
    main.GameCanvas.showMessage(Strings.noticeTexts[2]);
  }
  
  public final void run()
  {
    running = true;
    int i = 0;
    nextAngle: while (i < angles.length)
    {
      cancelled = false;
      // Before every angle after the first, notifies the target and waits for other code to clear
      // waitingForTarget; cancelled aborts.
      if (i > 0)
      {
        waitingForTarget = true;
        GameManager.getInstance().request(targetId, (byte)1, 1);
        while (waitingForTarget)
        {
          StringTools.sleep(20);
          if (cancelled)
          {
            running = false;
            return;
          }
        }
      }
      // keep the angle within 93..270
      if ((angle = angles[i] + 90) <= 90) {
        angle = 93;
      } else if (angle > 270) {
        angle = 270;
      }
      StringTools.sleep(500);
      Dialog.getInstance().close();
      ActionMenu.getInstance().open(main.GameCanvas.currentScreen, actionId);
      for (;;)
      {
        if (cancelled)
        {
          running = false;
          return;
        }
        // Polls every 50 ms with no timeout, and only cancelled ends the wait. currentScreen must
        // be a ListScreen.
        if (((MenuItem2)((ListScreen)main.GameCanvas.currentScreen).selectedItem).label.equals(GameStrings2.targetLabel))
        {
          main.GameCanvas.instance.pressKey(-5);
          for (;;)
          {
            if (cancelled)
            {
              running = false;
              return;
            }
            if (((MenuItem2)((ListScreen)main.GameCanvas.currentScreen).selectedItem).label.equals(GameStrings2.doneLabel))
            {
              // Pressing on the done label finishes this angle; after 500 ms the next angle
              // starts.
              main.GameCanvas.instance.pressKey(-5);
              main.GameCanvas.instance.releaseKey(-5);
              StringTools.sleep(500);
              i++;
              continue nextAngle;
            }
            StringTools.sleep(50);
          }
        }
        StringTools.sleep(50);
      }
    }
    running = false;
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bko");
    angle = 270;
    targetId = 0;
    angles = new int[0];
    cancelled = false;
    waitingForTarget = false;
    running = false;
  }
  
  public static void staticSuperCleaningRoutine()
  {
    // This leaves angles null, so perform would throw until staticClinitSuperClone resets it.
    angle = 0;
    targetId = 0;
    angles = null;
    cancelled = false;
    waitingForTarget = false;
    running = false;
  }
}
