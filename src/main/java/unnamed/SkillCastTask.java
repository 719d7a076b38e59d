package unnamed;

import main.GameScreen;

import calrarel.CalraRel;

final class SkillCastTask implements Action {
    private final int skillId;

    static {
        CalraRel.classLoaded("oy");
    }

    SkillCastTask(final int skillId) {
        this.skillId = skillId;
    }

    @Override
    public final void execute() {
        final PromptBox prompt = GameScreen.prompt;
        Combat.getInstance().castSkill(prompt.slot.getId(), this.skillId, 1);
        GameScreen.closePrompt();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("oy");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
