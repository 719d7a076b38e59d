package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A custom menu item that shows an icon and adds notes when selected.
 */
final class TownMenuItem extends MenuItem2 {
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
		// entry.level indexes Catalog.icons. The icon is centred in a rowSize square whose
		// corner is at x, y.
		Catalog.icons[this.entry.level].draw(g, x + Dialog.rowSize / 2, y + Dialog.rowSize / 2, Graphics.HCENTER | Graphics.VCENTER);
	}


	public final void execute() {
		// Notes are rebuilt only on a kind match or with forceNotes; otherwise the old notes stay.
		if (this.kind == Dialog.selectedKind || Dialog.forceNotes) {
			// Kill all old text notes
			Dialog.clearNotes();

			// Add note
			Dialog.addNote(this.entry.playerName);

			// Add note
			Dialog.addNote(GameStrings2.costLabel + this.entry.position[0] + GameStrings2.labelSuffix);

			// Add note
			Dialog.addNote(GameStrings2.locationLabel + main.GameCanvas.formatLocation(main.GameCanvas.player.locations[0]) + GameStrings2.labelSuffix);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvb");
	}

	public static void staticSuperCleaningRoutine() {}
}
