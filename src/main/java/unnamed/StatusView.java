package unnamed;

import calrarel.CalraRel;

/**
 * A character shown in the game, with the message it says above it.
 */
public class StatusView {

    public int id;
    public String name;
    public int x;
    public int y;
    public StatusMessage message;

    static {
        CalraRel.classLoaded("StatusView");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StatusView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
