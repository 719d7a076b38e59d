/*
 * Menu row that paints an icon, a subtitle and a title at the given x, each placed above the
 * vertical midpoint of a row whose height is fixed at 90.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ListRowItem extends MenuItem2 {
	private final int rowHeight;
	private final ItemRecord icon;
	private final String title;
	private final String subtitle;

	static {
		CalraRel.classLoaded("bbw");
	}

	ListRowItem(String label, Action action, ItemRecord icon, String title,
			String subtitle) {
		super(label, action);
		this.icon = icon;
		rowHeight = 90;
		this.title = title;
		this.subtitle = subtitle;
	}

	public void paint(Graphics g, int x, int y) {
		// With y 0, titleHeight 20 and textHeight 15, the midpoint is 45: the icon goes at 5, the
		// subtitle at 10 and the title at 25.
		Catalog.draw(g, icon.imageId, x, (y + rowHeight / 2)
				- BaseScreen.titleHeight - BaseScreen.textHeight - 5, 33);
		main.GameCanvas.font.drawString(g, title, x, (y + rowHeight / 2)
				- BaseScreen.titleHeight, 2);
		main.GameCanvas.smallFont.drawString(g, subtitle, x, (y + rowHeight / 2)
				- BaseScreen.titleHeight - BaseScreen.textHeight, 2);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbw");
	}

	public static void staticSuperCleaningRoutine() {}
}
