package unnamed;

import calrarel.CalraRel;

/**
 * A menu entry known only by its name and where it is offered; the code implies nothing that it
 * does, so it does nothing.
 */
public final class ExtraPanel implements Action {
    /** Whether the extra panel is offered, and the info text it shows, whole and in parts. */
    public static boolean available;
    public static String infoText;
    public static String[] infoParts;

    static {
        CalraRel.classLoaded("ExtraPanel");
    }

    public ExtraPanel(boolean open) {
    }

    public void execute() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExtraPanel");
    }

    public static void staticSuperCleaningRoutine() {
        available = false;
        infoText = null;
        infoParts = null;
    }
}
