package unnamed;

import calrarel.CalraRel;

final class OpenMenuCommand implements Action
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
        main.GameCanvas.navigator.open(GameStrings2.detailTitle, new ItemScreen(this.target), 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
