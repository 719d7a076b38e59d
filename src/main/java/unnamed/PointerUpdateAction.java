/*
 * Turns the marker's position into tile coordinates and stores them in FarmPanel's shared
 * targetCell. It then asks FarmPanel to perform action 1 on actionTarget for the owning panel.
 */
package unnamed;

import calrarel.CalraRel;

public final class PointerUpdateAction implements Action {

    private FarmPanel owner;
    private final ProgressMarker pointer;

    static {
        CalraRel.classLoaded("bup");
    }


    PointerUpdateAction(FarmPanel controller, ProgressMarker pointer) {
        owner = controller;
        this.pointer = pointer;
    }

    public final void execute() {
        // Integer division floors to a cell: with tileSize 24, posX 50 gives column 2. Both
        // coordinates are written before performAction is called.
        FarmPanel.targetCell.x = pointer.posX / MapState.tileSize;
        FarmPanel.targetCell.y = pointer.posY / MapState.tileSize;
        FarmPanel.performAction(owner, (byte)1, FarmPanel.actionTarget);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bup");
    }

    public static void staticSuperCleaningRoutine() {}
}
