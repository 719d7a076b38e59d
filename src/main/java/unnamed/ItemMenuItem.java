package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A custom menu item that draws the entry's item icon.
 */
public final class ItemMenuItem extends MenuItem2 {
	private final PlayerEntry entry;

	static {
		CalraRel.classLoaded("bvn");
	}
	
	ItemMenuItem(final String text, final int subject, final PlayerEntry member) {
		// 7 and subject are passed to MenuItem2; the entry is kept only for drawing.
		super(text, 7, subject);

		this.entry = member;
	}

	/**
	 * The icon comes from getItemDef(entry.slotId) and is drawn with 7, centred on x, y.
	 */
	public final void paint(final Graphics g, final int x, final int y)
	{
		// Draw icon first
		SpriteTable.getItemDef(this.entry.slotId).draw(g, 7, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvn");
	}

	public static void staticSuperCleaningRoutine() {}
}
