/*
 * Opens one slot of the board's shop screen with the given text. Before that, it copies the
 * screen's current state into its saved state and that saved value into its previous state.
 */
package unnamed;

import calrarel.CalraRel;

public final class RefreshBoardTask
    implements Action {

    static {
        CalraRel.classLoaded("qz");
    }

    private BoardState board;

    private final int slot;
    private final String text;

    RefreshBoardTask(BoardState board, int slot, String text) {
        this.board = board;
        this.slot = slot;
        this.text = text;
    }

    public final void execute() {
        // shifts the stored states along before opening the slot
        ShopScreen.setSavedState(this.board.screen, ShopScreen.getState(this.board.screen));
        // The previous state receives the saved value as just updated on the line above, not the
        // older saved one.
        ShopScreen.setPreviousState(this.board.screen, ShopScreen.getSavedState(this.board.screen));

        ShopScreen.openSlot(this.board.screen, this.slot, this.text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
