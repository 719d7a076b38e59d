package unnamed;

import calrarel.CalraRel;

/**
 * What the farm's runners wait on: an answer about a plot's care, an animal's care, a harvest, a
 * planting or harvest, and whether a runner works the plots.
 */
public final class TurnState {

    public static volatile boolean plotBusy;
    public static volatile boolean animalBusy;
    public static volatile boolean clearBusy;
    public static volatile boolean waiting;
    /** The harvests asked for whose answers have not come: the last one ends the wait. */
    public static volatile int harvests;
    public static volatile boolean busy;

    static {
        CalraRel.classLoaded("TurnState");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TurnState");
    }

    public static void staticSuperCleaningRoutine() {
        plotBusy = false;
        animalBusy = false;
        clearBusy = false;
        waiting = false;
        harvests = 0;
        busy = false;
    }
}
