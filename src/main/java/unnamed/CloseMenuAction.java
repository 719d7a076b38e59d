/*
 * Runs a menu choice: selects the held entry's slot through ActionDispatcher and then closes the
 * menu.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Selects the entry and closes the menus.
 */

public final class CloseMenuAction implements Action {
	private final PlayerEntry entry;

	static {
		CalraRel.classLoaded("bvd");
	}
	
	CloseMenuAction (PlayerEntry entry) {
		this.entry = entry;
	}

	public final void execute() {
		// Only slotId is read from the entry, and only at execute time.
		ActionDispatcher.getInstance().selectEntry(this.entry.slotId);
		main.GameCanvas.closeMenu();

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvd");
	}

	public static void staticSuperCleaningRoutine() {}
}
