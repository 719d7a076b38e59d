package unnamed;

import calrarel.CalraRel;

/**
 * The hint's right soft key: the hint goes, and its markers with it; the view, which a hint holds
 * on its marker, follows the player again, as after a hint's last page.
 */
public final class HintCloseAction implements Action {

    static {
        CalraRel.classLoaded("HintCloseAction");
    }

    public final void execute() {
        main.GameCanvas.hintScreen = null;
        Camera.following = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HintCloseAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
