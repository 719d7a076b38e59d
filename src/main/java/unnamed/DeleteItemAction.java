/*
 * Same behaviour as ClearCartAction: only the sprite is kept from the constructor, and execute
 * hands its type to the static GameplayScreen.deleteItemType.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Deletes saved items by this definition's id through GameplayScreen.deleteItemType.
 */
public final class DeleteItemAction implements Action {
	
    private final BaseSprite item;

    static {
        CalraRel.classLoaded("bnj");
    }
	
    /**
     * The GameplayScreen argument is not stored.
     */
    DeleteItemAction(final GameplayScreen saveManager, final BaseSprite item) {
        this.item = item;
    }
	
    public final void execute() {
        GameplayScreen.deleteItemType(this.item.type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnj");
    }

    public static void staticSuperCleaningRoutine() {}
}
