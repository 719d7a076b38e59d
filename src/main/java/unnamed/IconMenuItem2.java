package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A custom menu item that draws an icon.
 */
public final class IconMenuItem2 extends MenuItem2 {
	static {
		CalraRel.classLoaded("bvi");
	}

	IconMenuItem2(final String text) {
		super(text, 12);
	}
	
	
	/**
	 * Always draws sprite 62, centred on x, y, whatever the text.
	 */
	public final void paint(final Graphics g, final int x, final int y)
	{
		// Draw icon first
		Catalog.draw(g, 62, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvi");
	}

	public static void staticSuperCleaningRoutine() {}
}
