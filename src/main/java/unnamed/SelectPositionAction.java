/*
 * Sends the player toward a ProgressMarker. It resets the player's moveStep, stores the marker's
 * tile coordinates in FarmPanel.moveTarget, and then calls FarmPanel.moveTo.
 */
package unnamed;

import calrarel.CalraRel;

public final class SelectPositionAction implements Action {
    private FarmPanel owner;
    private final ProgressMarker target;

    static {
        CalraRel.classLoaded("bpq");
    }

    SelectPositionAction(FarmPanel owner, ProgressMarker attacker) {
        this.owner = owner;
        target = attacker;
    }

    public final void execute() {
        main.GameCanvas.player.moveStep = 0;
        // Turns pixels into a tile index: posX 100 with tileSize 24 gives tile 4.
        FarmPanel.moveTarget.x = this.target.posX / MapState.tileSize;
        FarmPanel.moveTarget.y = this.target.posY / MapState.tileSize;
        FarmPanel.moveTo(this.owner, this.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
