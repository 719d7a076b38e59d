/*
 * When fired, uses the selected item on the shop screen's target unless the screen blocks the icon
 * for the request's tile. It then clears the screen's busy, targeting and selection state and
 * applies the request. A countable request gets one more use, and the current map and the screen
 * are refreshed.
 */
package unnamed;

import calrarel.CalraRel;

public final class AttackAction implements Action {
    private ShopScreen screen;
    private final MapObjectSprite request;

    static {
        CalraRel.classLoaded("xe");
    }

    AttackAction(ShopScreen screen, MapObjectSprite request) {
        this.screen = screen;
        this.request = request;
    }

    public void execute() {
        // Stop when the screen rejects the item for this object
        if (ShopScreen.isBlocked(this.screen, Catalog.getObjectIcon(this.request.tileIndex))) {
            return;
        }

        ItemManager.getInstance().useItem(
            ShopScreen.getTarget(this.screen).typeId,
            ShopScreen.getTarget(this.screen).x,
            ShopScreen.getTarget(this.screen).y,
            ShopScreen.getSelection(this.screen),
            ShopScreen.getDirection(this.screen),
            this.request.transform
        );
        // This reset comes after useItem, because that call still reads the selection that is set
        // to -1 below.
        ShopScreen.busy = false;
        this.screen.targetIndex = -1;
        ShopScreen.setSelection(this.screen, -1);
        ShopScreen.targeting = false;
        this.screen.apply(this.request);
        if (ShopScreen.isCountable(this.request)) {
            this.request.useCount++;
        }
        MapState.refresh(MapState.mapId);

        ShopScreen.refresh(screen);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xe"); }
}
