package unnamed;

import calrarel.CalraRel;

/**
 * The shop's list, which opens its goods' pages on the screen it holds.
 */
public final class BoardState {

    public ShopScreen screen;

    static {
        CalraRel.classLoaded("BoardState");
    }

    public BoardState(ShopScreen screen) {
        this.screen = screen;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardState");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
