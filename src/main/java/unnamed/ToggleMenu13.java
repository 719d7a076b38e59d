/*
 * Shows a menu under autoMenuTitles[1] with one switch item for ByteTicker13 (a true action while
 * it is stopped, a false one while it runs) and the shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu13
    implements Action {

    static {
        CalraRel.classLoaded("buc");
    }


    public final void execute() {
        Vector vector = new Vector();
        // The running flag is read once when the menu is built, so the list can go stale while
        // shown.
        if (!ByteTicker13.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker13(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker13(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buc");
    }

    public static void staticSuperCleaningRoutine() {}
}
