/*
 * Shows a menu under autoMenuTitles[1] holding the shared back item and one ByteTicker2 toggle.
 * The toggle is an on item that starts the ticker when it is stopped, or an off item that stops it
 * when it is running.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu2
    implements Action {

    static {
        CalraRel.classLoaded("buf");
    }


    public final void execute() {
        Vector vector = new Vector();
        if (!ByteTicker2.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker2(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker2(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buf");
    }

    public static void staticSuperCleaningRoutine() {}
}
