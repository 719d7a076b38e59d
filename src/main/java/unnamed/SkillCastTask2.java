package unnamed;

import calrarel.CalraRel;

public final class SkillCastTask2 implements Action {

    private final int skillId;

    static {
        CalraRel.classLoaded("bhq");
    }

    SkillCastTask2(final int skillId) {
        this.skillId = skillId;
    }

    @Override
    public final void execute() {
        InputPanel panel;
        // The prompt and its target must be set. The request pairs that target's id with this id
        // and 1.
        GameManager.getInstance().request((panel = main.GameCanvas.prompt).target.getId(), (byte) this.skillId, 1);
        main.GameCanvas.closePrompt();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
