/*
 * Shows a menu titled UiStrings.autoOptions[1] holding the shared back item and one toggle entry,
 * whose BytePollTask13 either starts the repeating send or stops it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ActionPollMenu13 implements Action {
	static {
		CalraRel.classLoaded("bbk");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// The flag is read when the menu opens, so the entry offers whichever change is possible
		// at that moment.
		if (!BytePollTask13.running) {
			itemPool.addElement(new MenuItem2("Bật",
					new BytePollTask13(true)));
		} else {
			itemPool.addElement(new MenuItem2("Tắt",
					new BytePollTask13(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu(UiStrings.autoOptions[1], itemPool);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbk");
	}

	public static void staticSuperCleaningRoutine() {}
}
