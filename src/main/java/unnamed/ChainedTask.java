package unnamed;

import calrarel.CalraRel;

public final class ChainedTask implements Action {

    private final Action next;

    ChainedTask(Action next) {
        this.next = next;
    }

    /**
     * Holds the options panel still for 20 first, then runs the wrapped action; next must not be
     * null.
     */
    public final void execute() {
        OptionsPanel.getInstance().pause(20);
        next.execute();
    }

    static {
        CalraRel.classLoaded("bjq");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjq");
    }
    public static void staticSuperCleaningRoutine() { }
}
