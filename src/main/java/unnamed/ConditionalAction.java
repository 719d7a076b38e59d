package unnamed;

import calrarel.CalraRel;

/**
 * Shows a confirmation for the chosen action when it belongs to the local
 * player and is allowed for the slot's category.
 */

public final class ConditionalAction implements Action {
	private final TeamSlot     target;
	private final int playerId;
	private final int actionType;
	private final int    itemId;

	static {
		CalraRel.classLoaded("bva");
	}

	ConditionalAction(final TeamSlot slot, final int playerId, final int actionType, final int itemId) {
		this.target = slot;
		this.playerId = playerId;
		this.actionType = actionType;
		this.itemId = itemId;
	}


	/**
	 * Asks for confirmation unless the category is locked and the first
	 * action was chosen
	 */
	public final void execute() {
		final BaseSprite entry = Catalog.get(this.target.typeId);
		// Only acts when playerId equals the local player's id; any other value does nothing.
		if (this.playerId == main.GameCanvas.player.id) {
			// A locked category with actionType 0 gets no prompt; every other actionType is still asked.
			if (Catalog.isLocked(entry.category) && this.actionType == 0) {
				// Do nothing
			} else {
				// actionType indexes actionPrompts, so it must be a valid index there.
				main.GameCanvas.confirm(GameStrings2.actionPrompts[this.actionType], new ActionCommand(this.actionType, this.itemId, this.target));
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bva");
	}

	public static void staticSuperCleaningRoutine() {}
}
