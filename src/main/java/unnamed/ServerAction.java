/*
 * When fired, asks the GameManager singleton to select the server at the index fixed in the
 * constructor.
 */
package unnamed;

import calrarel.CalraRel;

public final class ServerAction implements Action {
    private final int index;

    static {
        CalraRel.classLoaded("xg");
    }

    public ServerAction(int index) {
        this.index = index;
    }

    public void execute() {
        GameManager.getInstance().selectServer(index);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xg"); }
}
