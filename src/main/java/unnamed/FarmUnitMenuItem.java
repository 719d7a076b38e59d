/*
 * A menu entry whose name and action go to MenuItem2, painted as frame 1 of the farm panel's
 * shared row sprite at the point it is given.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class FarmUnitMenuItem extends MenuItem2 {

	FarmUnitMenuItem(String name, Action action) {
		super(name, action);
	}

	public final void paint(Graphics g, int x, int y) {
		FarmPanel.rowSprite.drawFrame(1, x, y, 0, 3, g);
	}

	static {
		calrarel.CalraRel.classLoaded("wb");
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("wb");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
