/*
 * Applies a menu entry's value to the shared FarmPanel selection, then refreshes the panel this
 * task was built for; the selection is set first so the refresh sees it.
 */
package unnamed;

import calrarel.CalraRel;

public final class RefreshTask2
    implements Action {

    static {
        CalraRel.classLoaded("qt");
    }

    private FarmPanel panel;

    private final MenuItem2 entry;

    RefreshTask2(FarmPanel panel, MenuItem2 entry) {
        this.panel = panel;
        this.entry = entry;
    }

    public final void execute() {
        FarmPanel.select(FarmPanel.selection, this.entry.value);
        FarmPanel.refresh(this.panel);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
