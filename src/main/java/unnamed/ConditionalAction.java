package unnamed;

import calrarel.CalraRel;

/**
 * Shows a confirmation for the chosen action when it belongs to the local
 * player and is allowed for the slot's category.
 */

public final class ConditionalAction implements Action {
	private final TeamSlot     target;
	private final int state;
	private final int facing;
	private final int    itemId;

	static {
		CalraRel.classLoaded("bva");
	}

	ConditionalAction(final TeamSlot slot, final int state, final int facing, final int itemId) {
		this.target = slot;
		this.state = state;
		this.facing = facing;
		this.itemId = itemId;
	}


	/**
	 * Asks for confirmation unless the category is locked and the first
	 * action was chosen
	 */
	public final void execute() {
		final BaseSprite entry = Catalog.get(this.target.typeId);
		// Only acts when state equals the local player's id; any other value does nothing.
		if (this.state == main.GameCanvas.player.id) {
			// A locked category with facing 0 gets no prompt; every other facing is still asked.
			if (Catalog.isLocked(entry.category) && this.facing == 0) {
				// Do nothing
			} else {
				// facing indexes actionPrompts, so it must be a valid index there.
				main.GameCanvas.confirm(GameStrings2.actionPrompts[this.facing], new ActionCommand(this.facing, this.itemId, this.target));
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bva");
	}

	public static void staticSuperCleaningRoutine() {}
}
