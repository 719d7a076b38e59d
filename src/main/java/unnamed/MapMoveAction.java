/*
 * When fired, zeroes the player's move step, sets FarmPanel's shared move target to the tile under
 * the marker, and asks FarmPanel to move toward that marker for this owner.
 */
package unnamed;

import calrarel.CalraRel;

public final class MapMoveAction implements Action {
    private FarmPanel owner;
    private final ProgressMarker source;

    static {
        CalraRel.classLoaded("wy");
    }

    MapMoveAction(FarmPanel owner, ProgressMarker source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void execute() {
        main.GameCanvas.player.moveStep = 0;
        // Convert the marker's pixel position to tile coordinates
        FarmPanel.moveTarget.x = this.source.posX / MapState.tileSize;
        // Integer division drops the remainder, so with a tile size of 16, pixel 47 maps to tile
        // 2.
        FarmPanel.moveTarget.y = this.source.posY / MapState.tileSize;
        FarmPanel.moveTo(this.owner, this.source);
    }

    public static void staticSuperCleaningRoutine() {}

    public static void staticClinitSuperClone() { CalraRel.classLoaded("wy"); }
}
