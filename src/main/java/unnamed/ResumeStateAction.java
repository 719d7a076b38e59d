/*
 * Opens the menu's entry through the ActionDispatcher while keeping the current StateStore state
 * intact. The snapshot is taken before the opening and restored after it; in the other order it
 * would hold the changed state.
 */
package unnamed;

import calrarel.CalraRel;

public final class ResumeStateAction implements Action {
    private final MapCharacter menu;

    static {
        CalraRel.classLoaded("uk");
    }

    ResumeStateAction(MapCharacter menu) {
        this.menu = menu;
    }

    public final void execute() {
        StateSnapshot snapshot = StateStore.getInstance().capture(StateStore.getInstance().currentKey);
        ActionDispatcher.getInstance().open(this.menu.entryId, false);
        StateStore.getInstance().restore(snapshot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
