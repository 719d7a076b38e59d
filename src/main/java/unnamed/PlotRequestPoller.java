/*
 * Background job that walks every plot of the farm shown in FarmPanel, sends a FarmSender command
 * for each one that qualifies, and then reports whether anything was sent. execute starts it on a
 * new thread unless one is already running. run sets the shared running and TurnState.busy flags
 * and clears them when it finishes or times out. Requests that wait for answers repeat the pass
 * after each answer until none is pending.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlotRequestPoller
  implements Action, Runnable
{
  private final int requestType;
  private static boolean running;
  
  static
  {
    CalraRel.classLoaded("bkg");
    running = false;
  }
  
  public PlotRequestPoller(int requestType)
  {
    this.requestType = requestType;
  }
  
  public final void execute()
  {
    // A second execute while a poll runs does nothing; the flag itself is set inside run, on the
    // new thread.
    if (running) {
      return;
    }
    new Thread(this).start();
  }
  
  public final void run()
  {
    PlotRequestPoller.running = true;
    TurnState.busy = true;
    int sentAny = 0;
    // The owner id and plot count are read once, so plots added during the poll are not visited.
    // lastProgress starts at 0 per slot and progress 0 is never sent, so the first progress above
    // 0 counts as a change.
    int mapId = FarmPanel.ownerId;
    int size;
    int[] lastProgress = new int[size = FarmPanel.plots.size()];
    StringTools.sendFarmPrepare(requestType, size, 1);
    while (true)
    {
      for (int slot = 0; slot < size; slot++)
      {
        ProgressMarker unit;
        // Units at stage 6 or later and units of kind -1 are skipped. Stage 5 units count only
        // while deadline <= duration * 60 + 15, which is 135 for 2 hours.
        if (((unit = (ProgressMarker)FarmPanel.plots.elementAt(slot)).frameIndex < 6) && (unit.spriteId != -1)
            && ((unit.frameIndex != 5) || (unit.deadline <= SpriteTable.getItemDef(unit.spriteId).duration * 60 + 15)))
        {
          // Only these requests wait (RequestState.ask). They are sent while progress is strictly
          // between 0 and 100 and has changed.
          if (requestType <= 112)
          {
            if ((unit.progress > 0) && (unit.progress < 100) && (lastProgress[slot] != unit.progress))
            {
              lastProgress[slot] = unit.progress;
              RequestState.ask(slot);
              FarmSender.getInstance().sendCommand(mapId, slot, requestType);
              sentAny = 1;
            }
          }
          else
          {
            // Example with duration 2: deadline 80 gives 120 - 80 = 40 minutes, inside 0 to 60,
            // and startTime 5000 gives 7200 - 5000 = 2200 seconds, inside 0 to 3600, so the
            // command is sent.
            long secondsLeft = SpriteTable.getItemDef(unit.spriteId).duration * 60 * 60 - unit.startTime;
            long minutesLeft;
            if (((minutesLeft = SpriteTable.getItemDef(unit.spriteId).duration * 60 - unit.deadline) > 0L)
                && (minutesLeft < SpriteTable.getItemDef(unit.spriteId).duration * 60 / 2) && (secondsLeft > 0L)
                && (secondsLeft < SpriteTable.getItemDef(unit.spriteId).duration * 60 * 60 / 2))
            {
              FarmSender.getInstance().sendCommand(mapId, slot, requestType);
              sentAny = 1;
            }
          }
        }
      }
      // No request is waiting for an answer, so the poll is done.
      if (!RequestState.waiting) {
        break;
      }
      // Polls every 10 ms for the answer.
      long startTime = System.currentTimeMillis();
      while (RequestState.waiting)
      {
        StringTools.sleep(10);
        // no answer within 20 seconds: offer to start over
        if (System.currentTimeMillis() - startTime >= 20000L)
        {
          PlotRequestPoller.running = false;
          RequestState.waiting = false;
          TurnState.busy = false;
          // Both flags are cleared first so the offered retry, a new poller for the same request
          // type, can start.
          MenuBuilder.openSubMenu(Strings.commonTexts[2], Strings.noticeTexts[1], new PlotRequestPoller(requestType));
          return;
        }
      }
      // After an answer, prepares the next pass; request types up to 112 send again only for slots
      // whose progress changed.
      StringTools.sendFarmPrepare(requestType, size, 1);
    }
    PlotRequestPoller.running = false;
    TurnState.busy = false;
    // The message tells whether at least one command went out.
    if (sentAny != 0)
    {
      main.GameCanvas.showMessage(Strings.resultTexts[1][5]);
      return;
    }
    main.GameCanvas.showMessage(Strings.statusTexts[1]);
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkg");
    running = false;
  }
  
  public static void staticSuperCleaningRoutine()
  {
    running = false;
  }
}
