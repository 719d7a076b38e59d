package unnamed;

import calrarel.CalraRel;

final class ShowPanelCommand implements Action
{
    private final Cell panel;
    
    static {
        CalraRel.classLoaded("rq");
    }
    
    public ShowPanelCommand(final Cell panel) {
        this.panel = panel;
    }
    
    @Override
    public final void execute() {
        main.GameCanvas.navigator.open(GameStrings2.detailTitle, new CellScreen(this.panel), 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rq");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
