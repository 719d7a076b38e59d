/*
 * Shows a menu with a fixed title, a back item and one entry whose PollTask9 either starts the
 * repeating emotion send or, if it is already running, stops it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class EmotionPollMenu9 implements Action {
	static {
		CalraRel.classLoaded("bav");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// Reading the flag here means the entry offers only the change that fits the state at open
		// time.
		if (!PollTask9.running) {
			itemPool
					.addElement(new MenuItem2("Bật",
					new PollTask9(true)));
		} else {
			itemPool
					.addElement(new MenuItem2("Tắt",
					new PollTask9(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu("Auto Cảm Xúc", itemPool);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bav");
	}

	public static void staticSuperCleaningRoutine() {}
}
