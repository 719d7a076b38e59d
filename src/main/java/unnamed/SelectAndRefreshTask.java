/*
 * Action that writes the chosen menu entry's value into the shared panel selection and then
 * refreshes the panel it was built for; the refresh always runs after the selection.
 */
package unnamed;

import calrarel.CalraRel;

public final class SelectAndRefreshTask implements Action {

    private FarmPanel screen;
    private final MenuItem2 entry;

    SelectAndRefreshTask(FarmPanel screen, MenuItem2 entry) {
        this.screen = screen;
        this.entry = entry;
    }

    public final void execute() {
        FarmPanel.select(FarmPanel.selection, entry.value);
        FarmPanel.refresh(screen);
    }

    static {
        CalraRel.classLoaded("bjl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjl");
    }
    public static void staticSuperCleaningRoutine() { }
}
