package unnamed;

import calrarel.CalraRel;

/**
 * The move to another place, which the "entering" text tells of until the place's world event
 * comes.
 */
public final class Transition {

    static {
        CalraRel.classLoaded("Transition");
    }

    /**
     * The move has ended: its text goes.
     */
    public static void finish() {
        main.GameCanvas.hideMessage();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Transition");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
