package unnamed;

import calrarel.CalraRel;

final class SelectAndRefreshTask implements Action {

    private GameController screen;
    private final ListEntry entry;

    SelectAndRefreshTask(GameController screen, ListEntry entry) {
        this.screen = screen;
        this.entry = entry;
    }

    /**
     * Stores the entry's value into the shared entries before refreshing, so the refresh shows the
     * new selection.
     */
    public final void execute() {
        GameController.setEntry(GameController.entries, entry.value);
        GameController.refresh(screen);
    }

    static {
        CalraRel.classLoaded("bjl");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjl");
    }
    public static void staticSuperCleaningRoutine() { }
}
