package unnamed;

import calrarel.CalraRel;

final class SelectPositionAction implements Action {
    private GameController owner;
    private final BattleUnit target;

    static {
        CalraRel.classLoaded("bpq");
    }

    SelectPositionAction(GameController owner, BattleUnit attacker) {
        this.owner = owner;
        target = attacker;
    }

    /**
     * Converts the target's pixel position to tile coordinates, so x 100 with tileSize 24 gives
     * column 4. moveStep is reset before the unit is selected.
     */
    public final void execute() {
        main.GameCanvas.player.moveStep = 0;
        GameController.targetCell.x = this.target.x / ResourceLoader.tileSize;
        GameController.targetCell.y = this.target.y / ResourceLoader.tileSize;
        GameController.selectUnit(this.owner, this.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
