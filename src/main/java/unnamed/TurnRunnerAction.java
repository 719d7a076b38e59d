/*
 * Action that, on its own thread, assigns the target player's slot to every farm plot that is
 * finished or empty and then reports the outcome. A static running flag lets only one run go at a
 * time, and TurnState.busy is held while it lasts. After the prepare call and the per-plot
 * actions, it polls TurnState.waiting every 10 ms until something else clears it. After 20 seconds
 * it gives up and opens a submenu that retries with a new action for the same target.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class TurnRunnerAction implements Action, Runnable {
    /**
     * Volatile so the check in execute sees a run finishing on another thread; it is set before
     * the thread starts and cleared on both exit paths of run.
     */
    private static volatile boolean running;
    private final PlayerEntry target;

    static {
        CalraRel.classLoaded("blh");
        running = false;
    }

    public TurnRunnerAction(PlayerEntry target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        if (running)
            return;
        running = true;
        (new Thread(this)).start();
    }

    public final void run() {
        TurnState.busy = true;

        int ownerId = FarmPanel.ownerId;
        Vector units = FarmPanel.plots;
        StringTools.sendFarmPrepare(target.slotId, units.size(), 2);

        boolean assigned = false;
        for (int index = 0; index < units.size(); index++) {
            ProgressMarker unit = (ProgressMarker) units.elementAt(index);
            // A plot qualifies when its frameIndex is 6 or more or it has no sprite; its tile
            // becomes 120 for kind 2 and 34 otherwise, written into the row-major map at gridY *
            // columnCount + gridX.
            if (unit.frameIndex >= 6 || unit.spriteId == -1) {
                if (unit.kind == 2) {
                    unit.tileId = 120;
                } else {
                    unit.tileId = 34;
                }
                MapState.tiles[unit.gridY * MapState.columnCount + unit.gridX] = (short) unit.tileId;
                // A plot that still had a sprite first gets an action with -1, then the target's
                // slot.
                if (unit.spriteId != -1) {
                    FarmSender.getInstance().sendAction(ownerId, index, -1);
                }
                unit.spriteId = -1;
                // waiting is raised before each send, so the loop below waits for a reply to the
                // last action.
                TurnState.waiting = true;
                FarmSender.getInstance().sendAction(ownerId, index, target.slotId);
                assigned = true;
            }
        }
        if (assigned) {
            long startTime = System.currentTimeMillis();
            // wait for the server reply, offering a retry after 20 seconds
            while (TurnState.waiting) {
                StringTools.sleep(10);
                if (System.currentTimeMillis() - startTime >= 20000L) {
                    running = false;
                    TurnState.waiting = false;
                    TurnState.busy = false;
                    MenuBuilder.openSubMenu(Strings.commonTexts[2], Strings.dialogTexts[1], new TurnRunnerAction(target));
                    return;
                }
            }
            // The success message is shown only if waiting was cleared within the 20 seconds.
            main.GameCanvas.showMessage(Strings.resultTexts[1][2]);
        } else {
            // No plot qualified, so nothing was sent and a different message is shown.
            main.GameCanvas.showMessage(Strings.messageTexts[4]);
        }
        running = false;
        TurnState.busy = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blh");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
