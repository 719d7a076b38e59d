package unnamed;

import calrarel.CalraRel;

/**
 * An entry of the server's popup choice: sends the pick, with the choice's title and monster.
 */
public final class SelectionAction implements Action {

    private final int index;
    private final int title;
    private final byte monsterId;

    static {
        CalraRel.classLoaded("SelectionAction");
    }

    public SelectionAction(int index, int title, byte monsterId) {
        this.index = index;
        this.title = title;
        this.monsterId = monsterId;
    }

    public void execute() {
        GameManager.getInstance().choose(title, monsterId, index);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectionAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
