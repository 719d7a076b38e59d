package unnamed;

import calrarel.CalraRel;

public final class TargetIdCommand implements Action {

    private final int targetId;

    static {
        CalraRel.classLoaded("bhq");
    }

    TargetIdCommand(final int targetId) {
        this.targetId = targetId;
    }

    @Override
    public final void execute() {
        InputPanel panel;
        // The prompt and its target must be set. The request pairs that target's id with this id
        // and 1.
        GameManager.getInstance().request((panel = main.GameCanvas.prompt).target.getId(), (byte) this.targetId, 1);
        main.GameCanvas.closePrompt();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
