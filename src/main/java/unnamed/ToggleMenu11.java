/*
 * Builds and shows a menu for ByteTicker11 holding one item, whose ByteTicker11 is built with true
 * when not running and false when running, then the shared back item, under the second auto-menu
 * title.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu11 implements Action
{
	public final void execute() {
        final Vector<MenuItem2> vector = new Vector<MenuItem2>();
        // The flag is read once, at build time, so an open menu does not follow later changes.
        if (!ByteTicker11.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker11(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker11(false)));
        }
        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }
	static {
		CalraRel.classLoaded("bry");
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bry");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
