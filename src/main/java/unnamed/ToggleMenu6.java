/*
 * Presents a two-item menu under autoMenuTitles[1]: a ByteTicker6 toggle and the shared back item.
 * The toggle carries an enable action when the ticker is stopped and a disable action when it
 * runs.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu6
    implements Action {

    static {
        CalraRel.classLoaded("bul");
    }


    public final void execute() {
        Vector vector = new Vector();
        if (!ByteTicker6.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker6(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker6(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bul");
    }

    public static void staticSuperCleaningRoutine() {}
}
