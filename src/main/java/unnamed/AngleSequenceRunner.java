package unnamed;

import calrarel.CalraRel;

/**
 * Action that works through angles in order. For each angle it opens the wheel and presses key -5
 * on its confirm label, then on the done label. Its state is SequenceRunner's, its twin's, so other
 * code can cancel or signal.
 */
public final class AngleSequenceRunner
  implements Action, Runnable
{
  private final short actionId;
  
  static
  {
    CalraRel.classLoaded("bko");
  }
  
  public AngleSequenceRunner(short actionId)
  {
    this.actionId = actionId;
  }
  
  public final void execute()
  {
    if (SequenceRunner.active) {
      return;
    }
    // Needs at least one angle and a nonzero target.
    if ((SequenceRunner.sequence.length != 0) && (SequenceRunner.cycles != 0))
    {
      SequenceRunner.active = true;
      SequenceRunner.stopRequested = false;
      new Thread(this).start();
      return;
    }
    main.GameCanvas.showMessage(Strings.noticeTexts[2]);
  }
  
  public final void run()
  {
    int i = 0;
    nextAngle: while (i < SequenceRunner.sequence.length)
    {
      // Before every angle after the first, notifies the target and waits for other code to clear
      // waiting; a stop request aborts.
      if (i > 0)
      {
        SequenceRunner.waiting = true;
        GameManager.getInstance().request(SequenceRunner.cycles, (byte)1, 1);
        while (SequenceRunner.waiting)
        {
          StringTools.sleep(20);
          if (SequenceRunner.stopRequested)
          {
            SequenceRunner.active = false;
            return;
          }
        }
      }
      // keep the angle within 93..270
      if ((SequenceRunner.speed = SequenceRunner.sequence[i] + 90) <= 90) {
        SequenceRunner.speed = 93;
      } else if (SequenceRunner.speed > 270) {
        SequenceRunner.speed = 270;
      }
      StringTools.sleep(500);
      Dialog.getInstance().close();
      WheelScreen.getInstance().open(main.GameCanvas.currentScreen, actionId);
      for (;;)
      {
        if (SequenceRunner.stopRequested)
        {
          SequenceRunner.active = false;
          return;
        }
        // Polls every 50 ms with no timeout, and only a stop request ends the wait. currentScreen must
        // be a BaseScreen.
        if (((MenuItem2)((BaseScreen)main.GameCanvas.currentScreen).middleCommand).label.equals(GameStrings2.confirmLabel))
        {
          main.GameCanvas.instance.pressKey(-5);
          for (;;)
          {
            if (SequenceRunner.stopRequested)
            {
              SequenceRunner.active = false;
              return;
            }
            if (((MenuItem2)((BaseScreen)main.GameCanvas.currentScreen).middleCommand).label.equals(GameStrings2.doneLabel))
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
    SequenceRunner.active = false;
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bko");
  }
  
  public static void staticSuperCleaningRoutine()
  {
  }
}
