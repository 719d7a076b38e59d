package unnamed;

import calrarel.CalraRel;

final class SelectAndRefreshTask implements Action {

    private FarmPanel screen;
    private final ListEntry entry;

    SelectAndRefreshTask(FarmPanel screen, ListEntry entry) {
        this.screen = screen;
        this.entry = entry;
    }

    /**
     * Stores the entry's value into the shared entries before refreshing, so the refresh shows the
     * new selection.
     */
    public final void execute() {
        FarmPanel.select(FarmPanel.entries, entry.value);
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
