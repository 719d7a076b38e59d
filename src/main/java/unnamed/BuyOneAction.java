/*
 * Buys a single unit of the held item through the farm sender each time the action runs, without
 * reading a typed count.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Sends a confirmation for the target.
 */
public final class BuyOneAction implements Action {
	private final ItemInfo target;

	static {
		CalraRel.classLoaded("bvl");
	}
	
	BuyOneAction (ItemInfo target) {
		this.target = target;
	}

	public final void execute() {
		FarmSender.getInstance().buy(this.target, 0x1);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvl");
	}

	public static void staticSuperCleaningRoutine() {}
}
