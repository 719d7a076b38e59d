/*
 * Builds a menu under UiStrings.autoOptions[1] with a back item and a single entry whose
 * BytePollTask4 starts the periodic send when idle or stops it when active.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ActionPollMenu4 implements Action {
	static {
		CalraRel.classLoaded("bbp");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// Chosen from the flag at open time; a task built with true starts work, one built with
		// false only clears the flag.
		if (!BytePollTask4.running) {
			itemPool.addElement(new MenuItem2("Bật",
					new BytePollTask4(true)));
		} else {
			itemPool.addElement(new MenuItem2("Tắt",
					new BytePollTask4(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu(UiStrings.autoOptions[1], itemPool);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbp");
	}

	public static void staticSuperCleaningRoutine() {}
}
