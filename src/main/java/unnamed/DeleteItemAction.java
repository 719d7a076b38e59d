package unnamed;

import calrarel.CalraRel;

/**
 * Deletes saved items by this definition's id through SaveManager.deleteItemType.
 */
public final class DeleteItemAction implements Action {
	
    private final BaseSprite item;

    static {
        CalraRel.classLoaded("bnj");
    }
	
    DeleteItemAction(final SaveManager saveManager, final BaseSprite item) {
        this.item = item;
    }
	
    public final void execute() {
        SaveManager.deleteItemType(this.item.type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnj");
    }

    public static void staticSuperCleaningRoutine() {}
}
