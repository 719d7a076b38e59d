/*
 * Shows a menu with a fixed title, a back item and one entry whose SlowPollTask7 either starts the
 * repeating emotion send or, if it is already running, stops it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class EmotionPollMenu7 implements Action {
	static {
		CalraRel.classLoaded("bax");
	}

	public void execute() {
		Vector itemPool = new Vector();
		// Reading the flag here means the entry offers only the change that fits the state at open
		// time.
		if (!SlowPollTask7.running) {
			itemPool.addElement(new MenuItem2("Bật",
					new SlowPollTask7(true)));
		} else {
			itemPool.addElement(new MenuItem2("Tắt",
					new SlowPollTask7(false)));
		}
		itemPool.addElement(MenuScreen.backItem);
		MenuScreen.showMenu("Auto Cảm Xúc", itemPool);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bax");
	}

	public static void staticSuperCleaningRoutine() {}
}
