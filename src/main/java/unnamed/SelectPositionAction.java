package unnamed;

import calrarel.CalraRel;

final class SelectPositionAction implements Action {
    private FarmPanel owner;
    private final BattleUnit target;

    static {
        CalraRel.classLoaded("bpq");
    }

    SelectPositionAction(FarmPanel owner, BattleUnit attacker) {
        this.owner = owner;
        target = attacker;
    }

    /**
     * Converts the target's pixel position to tile coordinates, so x 100 with tileSize 24 gives
     * column 4. moveStep is reset before the unit is selected.
     */
    public final void execute() {
        main.GameCanvas.player.moveStep = 0;
        FarmPanel.moveTarget.x = this.target.x / ResourceLoader.tileSize;
        FarmPanel.moveTarget.y = this.target.y / ResourceLoader.tileSize;
        FarmPanel.moveTo(this.owner, this.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
