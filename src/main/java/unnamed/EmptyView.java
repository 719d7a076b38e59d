package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

// Base view with no-op refresh and paint methods that subclasses can override.
public class EmptyView {

    static {
        CalraRel.classLoaded("bcd");
    }

    public void refresh() {
    }

    public void paint(Graphics g) {
    }

    /**
     * Repeats the static block's call; keep both in step.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
