/*
 * Builds a menu with one item that starts BackgroundRefresher when BackgroundRefresher.running is
 * false, or stops it when it is true, followed by the shared back item, and shows it under the
 * title Strings.texts[1][0].
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RefreshToggleMenu2 implements Action {

    public final void execute() {
        Vector vector = new Vector();
        if (!BackgroundRefresher.running) {
            vector.addElement(new MenuItem2(Strings.toggleLabels[5], new BackgroundRefresher(true)));
        } else {
            vector.addElement(new MenuItem2(Strings.toggleLabels[6], new BackgroundRefresher(false)));
        }
        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(Strings.texts[1][0], vector);
    }

    static {
        CalraRel.classLoaded("bjh");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjh");
    }
    public static void staticSuperCleaningRoutine() { }
}
