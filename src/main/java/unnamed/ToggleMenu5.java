/*
 * Opens a menu titled autoMenuTitles[1] with the shared back item and one ByteTicker5 entry. The
 * entry is labelled on and starts the ticker when running is false, or labelled off and stops it
 * when running is true.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu5
    implements Action {

    static {
        CalraRel.classLoaded("buj");
    }


    public final void execute() {
        Vector vector = new Vector();
        if (!ByteTicker5.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker5(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker5(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buj");
    }

    public static void staticSuperCleaningRoutine() {}
}
