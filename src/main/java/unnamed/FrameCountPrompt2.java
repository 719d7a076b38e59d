/*
 * An action that opens the game's input dialog under the input title each time it runs, with a new
 * SendItemCount for the kept sprite frame taking the entry.
 */
package unnamed;

import calrarel.CalraRel;

public final class FrameCountPrompt2 implements Action
{
    private final SpriteFrame panel;
    
    static {
        CalraRel.classLoaded("rq");
    }
    
    public FrameCountPrompt2(final SpriteFrame panel) {
        this.panel = panel;
    }
    
    @Override
    public final void execute() {
        main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new SendItemCount(this.panel), 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rq");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
