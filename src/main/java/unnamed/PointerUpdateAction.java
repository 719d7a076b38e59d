package unnamed;

import calrarel.CalraRel;

final class PointerUpdateAction implements Action {

    private GameController owner;
    private final BattleUnit pointer;

    static {
        CalraRel.classLoaded("bup");
    }


    PointerUpdateAction(GameController controller, BattleUnit pointer) {
        owner = controller;
        this.pointer = pointer;
    }

    public final void execute() {
        GameController.touchPoint.x = pointer.x / ResourceLoader.tileSize;
        GameController.touchPoint.y = pointer.y / ResourceLoader.tileSize;
        GameController.dispatch(owner, (byte)1, GameController.defaultState);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bup");
    }

    public static void staticSuperCleaningRoutine() {}
}
