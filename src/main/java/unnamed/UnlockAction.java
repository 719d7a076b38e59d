package unnamed;

import calrarel.CalraRel;

/**
 * The confirm entry of a locked menu: sends the menu's password to the server.
 */
public final class UnlockAction implements Action {

    private final String password;

    static {
        CalraRel.classLoaded("UnlockAction");
    }

    public UnlockAction(String password) {
        this.password = password;
    }

    public void execute() {
        GameManager.getInstance().unlock(password);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UnlockAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
