package unnamed;

import calrarel.CalraRel;

public final class ConfirmActionTask implements Action {
    private PlayScreen owner;
    private final SpriteObject request;

    static {
        CalraRel.classLoaded("bpw");
    }

    ConfirmActionTask(PlayScreen owner, SpriteObject request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * A locked icon aborts with no state changed. Otherwise the use request goes out before the
     * panel's confirm, busy and selection state is reset. A stackable request's count is raised
     * after it is removed from the panel.
     */
    public final void execute() {
        if (PlayScreen.isBlocked(this.owner, Catalog.getObjectIcon(this.request.itemId))) {
            return;
        }

        ItemManager.getInstance().useItem(PlayScreen.getTarget(this.owner).typeId, PlayScreen.getTarget(this.owner).x, PlayScreen.getTarget(this.owner).y, PlayScreen.getSelection(this.owner), PlayScreen.getDirection(this.owner), this.request.alpha);
        PlayScreen.busy = false;
        this.owner.targetIndex = -1;
        PlayScreen.setSelection(this.owner, -1);
        PlayScreen.targeting = false;
        this.owner.apply(this.request);
        if (PlayScreen.isCountable(this.request)) {
            this.request.count++;
        }

        ResourceLoader.refresh(ResourceLoader.mapId);
        PlayScreen.refresh(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
