package unnamed;

import calrarel.CalraRel;

public final class AttackAction implements Action {
    private PlayScreen screen;
    private final MapObjectSprite request;

    static {
        CalraRel.classLoaded("xe");
    }

    AttackAction(PlayScreen screen, MapObjectSprite request) {
        this.screen = screen;
        this.request = request;
    }

    /**
     * Nothing is changed when the item is blocked. Otherwise the attack is sent, selection and
     * targeting are cleared, and the request is applied and counted. The screen is switched before
     * the refresh.
     */
    public void execute() {
        // Stop when the screen rejects the item for this object
        if (PlayScreen.isBlocked(this.screen, Catalog.getObjectIcon(this.request.tileIndex))) {
            return;
        }

        ItemManager.getInstance().useItem(
            PlayScreen.getTarget(this.screen).typeId,
            PlayScreen.getTarget(this.screen).x,
            PlayScreen.getTarget(this.screen).y,
            PlayScreen.getSelection(this.screen),
            PlayScreen.getDirection(this.screen),
            this.request.alpha
        );
        PlayScreen.busy = false;
        this.screen.targetIndex = -1;
        PlayScreen.setSelection(this.screen, -1);
        PlayScreen.targeting = false;
        this.screen.apply(this.request);
        if (PlayScreen.isCountable(this.request)) {
            this.request.useCount++;
        }
        ResourceLoader.refresh(ResourceLoader.mapId);

        PlayScreen.refresh(screen);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xe"); }
}
