/*
 * Takes one amount when built, from a menu or a screen, by indexing that panel's amounts with its
 * selected index. Executing sends it through the game manager and then closes the menu.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The confirmed money transfer: sends the amount picked on the transfer panel and closes it.
 */
public final class TransferConfirmAction implements Action {

    private final int amount;

    static {
        CalraRel.classLoaded("TransferConfirmAction");
    }

    public TransferConfirmAction(TransferAmountMenu menu) {
        // The amount is fixed here, so a later change of selection does not change what is sent.
        this.amount = TransferAmountMenu.getAmounts(menu)[TransferAmountMenu.getSelected(menu)];
    }

    public TransferConfirmAction(TransferAmountScreen screen) {
        this.amount = TransferAmountScreen.getAmounts(screen)[TransferAmountScreen.getSelected(screen)];
    }

    public void execute() {
        GameManager.getInstance().transfer(amount);
        main.GameCanvas.closeMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TransferConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
