/*
 * Carries out a pending item use from a ShopScreen against that screen's current target. If
 * ShopScreen.isBlocked reports the request's icon, nothing happens. Otherwise it calls
 * ItemManager.useItem, clears the screen's busy, target and selection state, applies the request,
 * and refreshes the map and then the screen.
 */
package unnamed;

import calrarel.CalraRel;

public final class ConfirmActionTask implements Action {
    private ShopScreen owner;
    private final SpriteObject request;

    static {
        CalraRel.classLoaded("bpw");
    }

    ConfirmActionTask(ShopScreen owner, SpriteObject request) {
        this.owner = owner;
        this.request = request;
    }

    public final void execute() {
        if (ShopScreen.isBlocked(this.owner, Catalog.getObjectIcon(this.request.itemId))) {
            return;
        }

        // The target's type id and x/y, the screen's selection and direction, and the request's
        // transform are all read before the state below is cleared.
        ItemManager.getInstance().useItem(ShopScreen.getTarget(this.owner).typeId, ShopScreen.getTarget(this.owner).x, ShopScreen.getTarget(this.owner).y, ShopScreen.getSelection(this.owner), ShopScreen.getDirection(this.owner), this.request.transform);
        ShopScreen.busy = false;
        this.owner.targetIndex = -1;
        ShopScreen.setSelection(this.owner, -1);
        ShopScreen.targeting = false;
        this.owner.apply(this.request);
        // The count is raised only for countable requests, and only after apply has run.
        if (ShopScreen.isCountable(this.request)) {
            this.request.count++;
        }

        MapState.refresh(MapState.mapId);
        ShopScreen.refresh(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
