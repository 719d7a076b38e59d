package unnamed;

import calrarel.CalraRel;

/**
 * Sows: the bag's seeds, each sowing the farm's empty plots.
 */
public final class PlantAction implements Action {

    static {
        CalraRel.classLoaded("PlantAction");
    }

    public final void execute() {
        FarmPanel.getInstance().showSeeds();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlantAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
