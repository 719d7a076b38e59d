/*
 * Each execute sends command 21 with argument 0 through the ActionDispatcher singleton; the action
 * holds no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

public final class SendCommand21Action
    implements Action {

    static {
        CalraRel.classLoaded("bun");
    }


    public final void execute() {
        ActionDispatcher.getInstance().dispatch(21, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bun");
    }

    public static void staticSuperCleaningRoutine() {}
}
