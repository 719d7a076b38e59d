/*
 * Harvest answers collect in one shared list; show() joins them with commas into one message and
 * empties the list, and the two static routines reset or drop that list.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * What the harvests brought, a line for each harvest answer, shown once the harvest is over.
 */
public final class HarvestReport {

    public static Vector lines = new Vector();

    static {
        CalraRel.classLoaded("HarvestReport");
    }

    public void show() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.size(); i++) {
            text.append(i == 0 ? "" : ", ").append(lines.elementAt(i));
        }
        // Emptied before the message goes out, so each line is shown only once.
        lines.removeAllElements();
        // An empty list shows no message.
        if (text.length() > 0) {
            main.GameCanvas.showMessage(text.toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("HarvestReport");
        lines = new Vector();
    }

    public static void staticSuperCleaningRoutine() {
        // Until staticClinitSuperClone assigns a new Vector, lines stays null.
        lines = null;
    }
}
