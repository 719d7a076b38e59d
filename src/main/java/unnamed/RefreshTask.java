/*
 * Action whose execute only calls GameplayScreen.openPanel.
 */
package unnamed;

import calrarel.CalraRel;

public final class RefreshTask implements Action {
    
	static {
		CalraRel.classLoaded("os");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("os");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public final void execute() {
		GameplayScreen.openPanel();
	}
}
