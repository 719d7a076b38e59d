/*
 * Walks FarmPanel.plots in order and sends command 123 for each plot flagged needsWater, with the
 * plot's index and FarmPanel.ownerId.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Waters every plot of the farm shown that needs water.
 */
public final class WaterAction implements Action {

    static {
        CalraRel.classLoaded("WaterAction");
    }

    public final void execute() {
        int count = 0;
        for (int i = 0; i < FarmPanel.plots.size(); i++) {
            if (((ProgressMarker) FarmPanel.plots.elementAt(i)).needsWater) {
                FarmSender.getInstance().sendCommand(FarmPanel.ownerId, i, 123);
                count++;
            }
        }
        // When no plot is flagged, messageTexts[4] is shown; otherwise resultTexts[1][2], whatever
        // the count.
        main.GameCanvas.showMessage(count == 0 ? Strings.messageTexts[4] : Strings.resultTexts[1][2]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("WaterAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
