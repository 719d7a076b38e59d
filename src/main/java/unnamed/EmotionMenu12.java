/*
 * Opens the Auto Cảm Xúc menu for EmotionTicker12: a Bật entry that starts it when stopped, or a
 * Tắt entry that stops it when running, followed by MenuScreen.backItem.
 */
package unnamed;

import java.util.Vector;

import unnamed.MenuScreen;

import calrarel.CalraRel;

public final class EmotionMenu12 implements Action {
    static {
        CalraRel.classLoaded("btt");
    }

    @Override
	public final void execute() {
        Vector vector = new Vector();
        // running is read once, so the entry matches the state at the moment the menu opens.
        if (!EmotionTicker12.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new EmotionTicker12(true)));
        }
        else {
            vector.addElement(new MenuItem2("T\u1eaft", new EmotionTicker12(false)));
        }
        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu("Auto C\u1ea3m X\u00fac", vector);
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btt");
    }

    public static void staticSuperCleaningRoutine() {}
}
