package unnamed;

import calrarel.CalraRel;

/**
 * The play mode the auto loop sets (2) when it sends the table's state 3. Known only by that use:
 * it is not the splash's mode (StartScreen.mode), whose 2 keeps the start-up splash from handing over
 * to the start screen.
 */
public final class Mode {

    public static int current;

    static {
        CalraRel.classLoaded("Mode");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Mode");
    }

    public static void staticSuperCleaningRoutine() {
        current = 0;
    }
}
