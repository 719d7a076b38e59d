package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Whether the farm's progress requests wait on an answer, and for which plots.
 */
public final class RequestState {

    public static volatile boolean waiting;

    /** The plots asked for and not answered yet. */
    private static Vector asked = new Vector();

    static {
        CalraRel.classLoaded("RequestState");
    }

    /** The plot is asked for: the wait lasts until it and the others asked for are answered. */
    public static synchronized void ask(int plot) {
        if (!waiting) {
            asked.removeAllElements();
        }
        asked.addElement(Integer.valueOf(plot));
        waiting = true;
    }

    /** The plot's answer: the last one asked for ends the wait; one after a wait given up does nothing. */
    public static synchronized void answer(int plot) {
        if (waiting && asked.removeElement(Integer.valueOf(plot))) {
            waiting = !asked.isEmpty();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RequestState");
        asked = new Vector();
    }

    public static void staticSuperCleaningRoutine() {
        waiting = false;
        asked = null;
    }
}
