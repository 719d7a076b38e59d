package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class RefreshToggleMenu
    implements Action {

    RefreshToggleMenu() {
    }

    /**
     * The label follows the running flag when the menu is built; picking it runs a fresh
     * BackgroundRefresher carrying the wanted state.
     */
    public final void execute() {
        // creates a menu with a single toggle item and the back item
        Vector v = new Vector();

        // if not running, offer to start it
        if(!BackgroundRefresher.running) {
            v.addElement(new MenuItem2(Strings.toggleLabels[5], new BackgroundRefresher(true)));
        } else {
            // else offer to stop it
            v.addElement(new MenuItem2(Strings.toggleLabels[6], new BackgroundRefresher(false)));
        }
        v.addElement(MenuScreen.backItem);

        MenuScreen.showMenu(Strings.texts[1][0], v);
    }

    static {
        CalraRel.classLoaded("qp");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
