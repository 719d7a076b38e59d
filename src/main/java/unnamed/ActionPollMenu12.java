/*
 * Shows a menu titled UiStrings.autoOptions[1] holding the shared back item and one toggle entry,
 * whose BytePollTask12 either starts the repeating send or stops it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ActionPollMenu12 implements Action {
	static {
		CalraRel.classLoaded("bbf");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// The flag is read when the menu opens, so the entry offers whichever change is possible
		// at that moment.
		if (!BytePollTask12.running) {
			itemPool.addElement(new MenuItem2("Bật",
					new BytePollTask12(true)));
		} else {
			itemPool.addElement(new MenuItem2("Tắt",
					new BytePollTask12(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu(UiStrings.autoOptions[1], itemPool);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbf");
	}

	public static void staticSuperCleaningRoutine() {}
}
