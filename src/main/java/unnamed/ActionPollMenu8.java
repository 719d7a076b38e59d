/*
 * Builds a menu under UiStrings.autoOptions[1] with a back item and a single entry whose
 * ByteTicker8 starts its repeated work when idle or stops it when active.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ActionPollMenu8 implements Action {
	static {
		CalraRel.classLoaded("bbi");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// Chosen from the static flag at open time, so the entry matches the ticker's state when
		// the menu is built.
		if (!ByteTicker8.running) {
			itemPool.addElement(new MenuItem2("Bật",
					new ByteTicker8(true)));
		} else {
			itemPool.addElement(new MenuItem2("Tắt",
					new ByteTicker8(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu(UiStrings.autoOptions[1], itemPool);

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbi");
	}

	public static void staticSuperCleaningRoutine() {}
}
