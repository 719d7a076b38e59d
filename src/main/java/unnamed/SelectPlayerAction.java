package unnamed;

import calrarel.CalraRel;

public final class SelectPlayerAction implements Action {
    private int index;

    static {
        CalraRel.classLoaded("bpr");
    }

    public SelectPlayerAction(int index) {
        this.index = index;
    }

    /**
     * index must lie within FarmPanel.players. The entry's slotId and name are passed on as
     * they are.
     */
    public final void execute() {
        PlayerEntry entry = (PlayerEntry) FarmPanel.players.elementAt(this.index);
        FarmPanel.getInstance().selectPlayer(entry.slotId, entry.playerName);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
