package unnamed;

import calrarel.CalraRel;

public final class ShowLoginAction implements Action {
	
    private final String account;

    static {
        CalraRel.classLoaded("bni");
    }
	
    ShowLoginAction(final String account) {
        this.account = account;
    }
	
    /**
     * When disconnected, the not-connected message is shown and hidden at once; otherwise the display is reset.
     * show(4, account) runs in both cases.
     */
    public final void execute() {
        if (!NetworkClient.getInstance().connected) {
            main.GameCanvas.showMessage(GameStrings2.notConnectedMessage);
            main.GameCanvas.hideMessage();
        }
        else {
            main.GameCanvas.restart();
        }
        GameManager.getInstance().show((byte)4, this.account);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bni");
    }

    public static void staticSuperCleaningRoutine() {}
}
