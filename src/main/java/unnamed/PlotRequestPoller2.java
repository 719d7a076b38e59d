/*
 * Runs on a thread of its own. Each pass scans the farm's plots and sends the request type's
 * command for those that qualify, then waits for RequestState to report every asked plot answered
 * before preparing and scanning again. The static busy flag and TurnState.busy stay set for the
 * whole run, and a pass that leaves nothing waiting ends the run with a result message.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlotRequestPoller2 implements Action, Runnable
{
    /**
     * Shared by every instance: while a run is going, execute starts no other thread.
     */
    private static boolean busy;
    private final int requestType;
    
    static {
        CalraRel.classLoaded("ro");
        PlotRequestPoller2.busy = false;
    }
    
    public PlotRequestPoller2(final int requestType) {
        this.requestType = requestType;
    }
    
    @Override
    public final void execute() {
        if (PlotRequestPoller2.busy) {
            return;
        }
        new Thread(this).start();
    }
    
    @Override
    public final void run() {
        PlotRequestPoller2.busy = true;
        TurnState.busy = true;
        boolean sent = false;
        final int ownerId = FarmPanel.ownerId;
        final int size;
        // size is read once, so plots added later are not scanned; lastProgress starts at 0 for
        // each plot, which the progress test below never lets equal a qualifying value.
        final int[] lastProgress = new int[size = FarmPanel.plots.size()];
        StringTools.sendFarmPrepare(this.requestType, size, 1);
        while (true) {
        polling:
            while (true) {
                for (int i = 0; i < size; ++i) {
                    final ProgressMarker progressMarker = (ProgressMarker) FarmPanel.plots.elementAt(i);
                    if (progressMarker.frameIndex < 6 && progressMarker.spriteId != -1) {
                        // A stage 5 plot still counts while its deadline is at most duration * 60
                        // + 15; duration 2 gives 135.
                        if (progressMarker.frameIndex != 5 || progressMarker.deadline <= SpriteTable.getItemDef(progressMarker.spriteId).duration * 60 + 15) {
                            // Only these types call RequestState.ask, so only they can make a pass
                            // wait for answers.
                            if (this.requestType <= 112) {
                                if (progressMarker.progress <= 0 || progressMarker.progress >= 100 || lastProgress[i] == progressMarker.progress) {
                                    continue;
                                }
                                lastProgress[i] = progressMarker.progress;
                                RequestState.ask(i);
                                FarmSender.getInstance().sendCommand(ownerId, i, this.requestType);
                                sent = true;
                            }
                            else {
                                final long startLeft = SpriteTable.getItemDef(progressMarker.spriteId).duration * 60 * 60 - progressMarker.startTime;
                                final long deadlineLeft;
                                // Skips unless both remainders lie strictly between 0 and half;
                                // for duration 2, deadlineLeft must be 1..59 and startLeft
                                // 1..3599.
                                if ((deadlineLeft = SpriteTable.getItemDef(progressMarker.spriteId).duration * 60 - progressMarker.deadline) <= 0L || deadlineLeft >= SpriteTable.getItemDef(progressMarker.spriteId).duration * 60 / 2 || startLeft <= 0L || startLeft >= SpriteTable.getItemDef(progressMarker.spriteId).duration * 60 * 60 / 2) {
                                    continue;
                                }
                                FarmSender.getInstance().sendCommand(ownerId, i, this.requestType);
                                sent = true;
                            }
                        }
                    }
                }
                if (!RequestState.waiting) {
                    break polling;
                }
                long currentTimeMillis = System.currentTimeMillis();
                while (RequestState.waiting) {
                    StringTools.sleep(10);
                    // no answer within 20 seconds: offer a retry
                    if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
                        // The flags are cleared before the retry menu opens, so the fresh
                        // instance's execute is not turned away by busy.
                        PlotRequestPoller2.busy = false;
                        RequestState.waiting = false;
                        TurnState.busy = false;
                        MenuBuilder.openSubMenu(Strings.commonTexts[2], Strings.noticeTexts[1], new PlotRequestPoller2(this.requestType));
                        return;
                    }
                }
                // Progress unchanged since the last send is not asked again, so a pass that finds
                // no change leaves waiting false and breaks out.
                StringTools.sendFarmPrepare(this.requestType, size, 1);
            }
            break;
        }
        PlotRequestPoller2.busy = false;
        TurnState.busy = false;
        // sent covers every pass, not only the last.
        if (sent) {
            main.GameCanvas.showMessage(Strings.resultTexts[1][5]);
        }
        else {
            main.GameCanvas.showMessage(Strings.statusTexts[1]);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ro");
        PlotRequestPoller2.busy = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        PlotRequestPoller2.busy = false;
    }
}
