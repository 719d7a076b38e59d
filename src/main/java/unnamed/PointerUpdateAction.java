package unnamed;

import calrarel.CalraRel;

final class PointerUpdateAction implements Action {

    private FarmPanel owner;
    private final BattleUnit pointer;

    static {
        CalraRel.classLoaded("bup");
    }


    PointerUpdateAction(FarmPanel controller, BattleUnit pointer) {
        owner = controller;
        this.pointer = pointer;
    }

    public final void execute() {
        FarmPanel.targetCell.x = pointer.x / ResourceLoader.tileSize;
        FarmPanel.targetCell.y = pointer.y / ResourceLoader.tileSize;
        FarmPanel.performAction(owner, (byte)1, FarmPanel.actionTarget);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bup");
    }

    public static void staticSuperCleaningRoutine() {}
}
