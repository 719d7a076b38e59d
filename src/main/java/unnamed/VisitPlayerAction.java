package unnamed;

import calrarel.CalraRel;

public final class VisitPlayerAction implements Action {
    private int index;

    static {
        CalraRel.classLoaded("wz");
    }

    public VisitPlayerAction(int index) {
        this.index = index;
    }

    /**
     * The index is looked up only when executed. If FarmPanel.players has shrunk by then, elementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public void execute() {
        PlayerEntry item = (PlayerEntry) FarmPanel.players.elementAt(this.index);
        FarmPanel.getInstance().selectPlayer(item.slotId, item.playerName);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("wz"); }
}
