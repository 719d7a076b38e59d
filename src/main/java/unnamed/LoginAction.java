/*
 * Action that clears the shared login screen, takes the one getInstance then supplies, and opens
 * it with an empty table, the stored username and password, and -1 as the last argument. It then
 * makes that screen the canvas's current screen.
 */
package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

public final class LoginAction implements Action {

    private final String username;
    private final String password;

    static {
        CalraRel.classLoaded("blg");
    }

    public LoginAction(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final void execute() {
        LoginScreen.instance = null;
        var nextInputBox = LoginScreen.getInstance();
        nextInputBox.open(new Hashtable(), username, password, (byte) -1);
        main.GameCanvas.currentScreen = LoginScreen.getInstance();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blg");
    }

    public static void staticSuperCleaningRoutine() {}
}
