/*
 * Runs a farm action of kind 1 at the cell under a ProgressMarker: the marker's pixel position is
 * written into the shared FarmPanel.targetCell, then FarmPanel.performAction is called with the
 * owner panel and FarmPanel.actionTarget.
 */
package unnamed;

import calrarel.CalraRel;

public final class FarmObjectAction implements Action {
	private FarmPanel owner;
	private final ProgressMarker source;

	static {
		CalraRel.classLoaded("bbx");
	}

	FarmObjectAction(FarmPanel owner, ProgressMarker source) {
		this.owner = owner;
		this.source = source;
	}

	public void execute() {
		// convert the source's pixel position into cell coordinates
		FarmPanel.targetCell.x = source.posX / MapState.tileSize;
		FarmPanel.targetCell.y = source.posY / MapState.tileSize;
		// Integer division truncates, so with a tileSize of 24 a posX of 50 lands in cell x 2; the
		// static cell is set before the call.
		FarmPanel.performAction(owner, (byte) 1, FarmPanel.actionTarget);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbx");
	}

	public static void staticSuperCleaningRoutine() {}
}
