package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ToggleMenu1
    implements Action {

    static {
        CalraRel.classLoaded("bua");
    }


    public final void execute() {
        Vector vector = new Vector();
        if (!ByteTickerEight.running) {
            vector.addElement(new MenuItem2("B\u1EADt", new ByteTickerEight(true)));
        }
        else {
            vector.addElement(new MenuItem2("Tắt", new ByteTickerEight(false)));
        }

        vector.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(UiStrings2.autoMenuTitles[1], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bua");
    }

    public static void staticSuperCleaningRoutine() {}
}
