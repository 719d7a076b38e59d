package unnamed;

import calrarel.CalraRel;

public final class OpenMenuCommand implements Action
{
    private final ItemInfo target;
    
    static {
        CalraRel.classLoaded("rs");
    }
    
    public OpenMenuCommand(final ItemInfo target) {
        this.target = target;
    }
    
    @Override
    public final void execute() {
        main.GameCanvas.inputDialog.show(GameStrings2.inputTitle, new RepeatActionTask2(this.target), 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
