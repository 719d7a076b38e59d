/*
 * Builds the ByteTicker4 menu under autoMenuTitles[1] from a single item and the shared back item.
 * If the ticker's running flag is clear, the item enables it; otherwise the item disables it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu4
    implements Action {

    static {
        CalraRel.classLoaded("buh");
    }


    public final void execute() {
        Vector vector = new Vector();
        if (!ByteTicker4.running) {
            vector.addElement(new MenuItem2("Bật", new ByteTicker4(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTicker4(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buh");
    }

    public static void staticSuperCleaningRoutine() {}
}
