/*
 * When executed, asks the ActionDispatcher singleton to dispatch code 21 with a second argument of
 * 0.
 */
package unnamed;

import calrarel.CalraRel;

public final class CommandAction21 implements Action {
	static {
		CalraRel.classLoaded("bbv");
	}

	public void execute() {
		ActionDispatcher.getInstance().dispatch(21, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbv");
	}

	public static void staticSuperCleaningRoutine() {}
}
