package unnamed;

import java.util.Vector;

import unnamed.MenuScreen;

import calrarel.CalraRel;

public final class ToggleMenu7 implements Action {
    static {
        CalraRel.classLoaded("bty");
    }

    @Override
	public final void execute() {
        Vector vector = new Vector();
        // Only the action opposite to the current state is offered, read once at build time; ToggleMenu3
        // and ToggleMenu12 use the same title entry.
        if (!ByteTicker7.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new ByteTicker7(true)));
        }
        else {
            vector.addElement(new MenuItem2("T\u1eaft", new ByteTicker7(false)));
        }
        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bty");
    }

    public static void staticSuperCleaningRoutine() {}
}
