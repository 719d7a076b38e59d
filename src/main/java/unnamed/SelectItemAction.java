package unnamed;

import calrarel.CalraRel;

final class SelectItemAction implements Action {
    private int index;

    static {
        CalraRel.classLoaded("bpr");
    }

    public SelectItemAction(int index) {
        this.index = index;
    }

    /**
     * index must lie within GameController.players. The entry's slotId and name are passed on as
     * they are.
     */
    public final void execute() {
        PlayerEntry entry = (PlayerEntry) GameController.players.elementAt(this.index);
        GameController.getInstance().selectPlayer(entry.slotId, entry.playerName);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
