/*
 * Uses a bag item on one farm unit: FarmPanel.onCommand builds one of these per unit, and execute
 * sends FarmPanel.panelId, the unit's code and the item's slot through FarmSender.
 */
package unnamed;

public final class FarmCellAction implements Action {

	private FarmPanel panel;
	private final SpriteFrame cell;
	private final short index;
	private final Unit unit;

	FarmCellAction(FarmPanel panel, SpriteFrame cell, short index, Unit unit) {
		this.panel = panel;
		this.cell = cell;
		this.index = index;
		this.unit = unit;
	}

	public final void execute() {
		// For a cell of animation type 4, the panel first takes mode 4 and this index, and the
		// unit becomes its selected unit, marked active and stamped with the current frame count.
		if (cell.animationType == 4) {
			FarmPanel.applyState(panel, (byte) 4, index);
			SelectionState.current = unit;
			panel.selected = (Unit) SelectionState.current;
			panel.selected.active = true;
			panel.selected.tag = main.GameCanvas.frameCount;
		}
		FarmSender.getInstance().send(FarmPanel.panelId, unit.code, index);
	}

	static {
		calrarel.CalraRel.classLoaded("wc");
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("wc");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
