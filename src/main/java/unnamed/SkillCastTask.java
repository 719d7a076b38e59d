/*
 * Sends a request for this skill id against the target of the open input prompt. The id is
 * narrowed to a byte, and 1 is passed as the last argument. The prompt is then closed.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class SkillCastTask implements Action {
    private final int skillId;

    static {
        CalraRel.classLoaded("oy");
    }

    SkillCastTask(final int skillId) {
        this.skillId = skillId;
    }

    @Override
    public final void execute() {
        // GameCanvas.prompt and its target must be set when execute runs, since both are
        // dereferenced here.
        final InputPanel prompt = GameCanvas.prompt;
        GameManager.getInstance().request(prompt.target.getId(), (byte) this.skillId, 1);
        GameCanvas.closePrompt();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("oy");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
