package unnamed;

import calrarel.CalraRel;

/**
 * "Menu Vip" (its page: 1 in the Vip menu, 2 in the account menu): asks the game server for its
 * service 10, with the page (RUN_TASK); the server answers with its menu (MENU), whose picks go
 * back to it.
 */
public final class VipMenuAction implements Action {
    private final int page;

    static {
        CalraRel.classLoaded("VipMenuAction");
    }

    public VipMenuAction(int page) {
        this.page = page;
    }

    public void execute() {
        GameManager.getInstance().runTask(10, this.page);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("VipMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
