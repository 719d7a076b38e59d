/*
 * Action that, when run, hands the held sprite's type to GameplayScreen.deleteItemType. The
 * GameplayScreen constructor argument is ignored, and only the sprite is stored.
 */
package unnamed;

import calrarel.CalraRel;

public final class ClearCartAction implements Action {
	
    private final BaseSprite item;

    static {
        CalraRel.classLoaded("bnm");
    }
	
    ClearCartAction(final GameplayScreen saveManager, final BaseSprite item) {
        this.item = item;
    }
	
    public final void execute() {
        GameplayScreen.deleteItemType(this.item.type);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnm");
    }

    public static void staticSuperCleaningRoutine() {}
}
