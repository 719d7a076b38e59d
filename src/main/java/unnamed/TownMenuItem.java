package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A custom menu item that shows an icon and adds notes when selected.
 */
public final class TownMenuItem extends MenuItem2 {
	private final PlayerEntry entry;
	private final int kind;

	static {
		CalraRel.classLoaded("bvb");
	}

	TownMenuItem(final String text, final Action action, final PlayerEntry member, final int kind) {
		super(text, action);

		this.entry = member;
		this.kind = kind;
	}


	public final void paint(final Graphics g, final int x, final int y) {
		// entry.level is the icon's index. The icon is centred in a cellSize square whose
		// corner is at x, y.
		Catalog.draw(g, this.entry.level, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
	}


	public final void onSelect() {
		// Notes are rebuilt only on a kind match or with forceNotes; otherwise the old notes stay.
		if (this.kind == Dialog.selectedIndex || Dialog.forceNotes) {
			Dialog.clearLines();
			Dialog.addLine(this.entry.playerName);
			Dialog.addLine(GameStrings2.costLabel + this.entry.position[0] + GameStrings2.labelSuffix);
			Dialog.addLine(GameStrings2.locationLabel + main.GameCanvas.formatLocation(main.GameCanvas.player.locations[0]) + GameStrings2.labelSuffix);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvb");
	}

	public static void staticSuperCleaningRoutine() {}
}
