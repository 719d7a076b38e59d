/*
 * Shows a menu under autoMenuTitles[1] with one switch item for ByteTicker8 (a true action while
 * it is stopped, a false one while it runs) and the shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu8
    implements Action {

    static {
        CalraRel.classLoaded("bua");
    }


    public final void execute() {
        Vector vector = new Vector();
        // The running flag is read once when the menu is built, so the list can go stale while
        // shown.
        if (!ByteTicker8.running) {
            vector.addElement(new MenuItem2("B\u1EADt", new ByteTicker8(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker8(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bua");
    }

    public static void staticSuperCleaningRoutine() {}
}
