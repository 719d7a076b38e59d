package unnamed;

import calrarel.CalraRel;

/**
 * Selects the slot at the given index unless the player is in mode 2.
 */

public final class SelectItemAction2 implements Action {
	private final int index;

	static {
		CalraRel.classLoaded("bvj");
	}
	
	SelectItemAction2(final GameplayScreen owner, final int index) {
		this.index = index;
	}

	public final void execute() {
		// Mode 2 blocks selection entirely.
		if (main.GameCanvas.player.mode == 2) {
			return ;
		}
		
		// index is looked up only now, so it must be valid in GameplayScreen.slots at execute time.
		GameplayScreen.select(GameplayScreen.slots[this.index]);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvj");
	}

	public static void staticSuperCleaningRoutine() {}
}
