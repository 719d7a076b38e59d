/*
 * Shows a two-entry menu. The button it was given comes first, followed by a reset entry that
 * opens ResetQuestionAction2. The list is rebuilt on every execute and passed to MenuScreen with
 * argument 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ShowDialogAction implements Action {
    private final MenuItem2 button;

    static {
        CalraRel.classLoaded("uj");
    }

    ShowDialogAction(MenuItem2 button) {
        this.button = button;
    }

    public final void execute() {
        Vector items = new Vector();
        items.addElement(this.button);
        items.addElement(new MenuItem2(GameStrings2.resetLabel, new ResetQuestionAction2()));
        MenuScreen.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
