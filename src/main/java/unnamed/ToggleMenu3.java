package unnamed;

import java.util.Vector;

import unnamed.MenuScreen;

import calrarel.CalraRel;

public final class ToggleMenu3 implements Action {
    static {
        CalraRel.classLoaded("btw");
    }

    @Override
	public final void execute() {
        Vector vector = new Vector();
        // Only the action opposite to the current state is offered, read once at build time; ToggleMenu12
        // and ToggleMenu7 use the same title entry.
        if (!ByteTicker3.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new ByteTicker3(true)));
        }
        else {
            vector.addElement(new MenuItem2("T\u1eaft", new ByteTicker3(false)));
        }
        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btw");
    }

    public static void staticSuperCleaningRoutine() {}
}
