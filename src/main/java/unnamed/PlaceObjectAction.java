package unnamed;

import calrarel.CalraRel;

public final class PlaceObjectAction implements Action {
	private       BuildScreen owner;
	private final ItemRecord template;
	private final String name;

	static {
		CalraRel.classLoaded("bvc");
	}

	/**
	 * template is kept by reference and itemId is read only at execute time, so later changes to
	 * it still apply.
	 */
	PlaceObjectAction(final BuildScreen owner, final ItemRecord template, final String name) {
		this.owner = owner;

		// Borrow template object
		this.template = template;

		this.name = name;
	}


	/**
	 * Creates a new object from the template at the owner's tile
	 */
	public final void execute() {
		// Tile coordinates times 24 give pixels, so tile (3, 5) becomes (72, 120).
		final SpriteObject placed = new SpriteObject(2, BuildScreen.getTileX(this.owner) * 24, BuildScreen.getTileY(this.owner) * 24, 0x1, this.template.itemId);

		ItemManager.getInstance().add(placed);

		BuildScreen.notifyPlaced(this.owner, this.name);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvc");
	}

	public static void staticSuperCleaningRoutine() {}
}
