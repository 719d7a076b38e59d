package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Opens a two-entry menu: the given item first, then an entry that runs ResetQuestionAction.
 */
public final class OpenSubMenuAction implements Action {
	
	private final MenuItem2 menu;

    static {
        CalraRel.classLoaded("bnb");
    }
	
	OpenSubMenuAction(final MenuItem2 menu) {
		this.menu = menu;
	}
	
	public final void execute() {
		final Vector v = new Vector();
		v.addElement(this.menu);
		v.addElement(new MenuItem2(GameStrings2.resetLabel, new ResetQuestionAction()));
		MenuScreen.getInstance().show(v, 0);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnb");
    }

    public static void staticSuperCleaningRoutine() {}
}
