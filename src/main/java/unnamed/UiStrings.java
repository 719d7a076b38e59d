/*
 * Holds static string tables and single strings in package-visible fields. The static block fills
 * them, staticClinitSuperClone fills them again with the same values, and
 * staticSuperCleaningRoutine sets them all to null. The arrays have no keys, so each entry is
 * identified only by its index, and changing the order changes what any index refers to.
 */
package unnamed;

import calrarel.CalraRel;

// String tables used by various menu screens.
public final class UiStrings {

    /**
     * lastInput, lastTitle, nudgeOptionsExtra and extraTexts get no value in this class; the
     * cleaning routine resets them along with the rest.
     */
    static String lastInput;
    static String lastTitle;

    static String zoneName;
    static String[] autoOptions;
    static String[] nudgeOptions;
    static String[] nudgeOptionsExtra;
    static String[] dialogButtons;
    static String[] moodTags;
    static String[] extraTexts;

    static {
        CalraRel.classLoaded("bbz");
        autoOptions = new String[]{"Auto C\u1ea3m X\u00fac", "Auto H\u00e0nh \u0110\u1ed9ng", " "};
        nudgeOptions = new String[]{
            "Nh\u00e1i :))", "B\u1eadt", "T\u1eaft",
            "Nh\u1eadp t\u00ean nick nh\u00e1i",
            "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat",
            "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"
        };
        dialogButtons = new String[]{
            "Xong", "OK", "H\u1ee7y",
            "H\u01b0\u1edbng d\u1eabn: M\u1ed7i l\u1eddi nh\u1eafn \u0111\u1ec3 \u1edf m\u1ed7i d\u00f2ng.",
            "NPC \u00f4ng Gi\u00e0 Noel"
        };
        zoneName = "Khu \u00f4ng Gi\u00e0 Noel";
        moodTags = new String[]{"mr", "lr", "hr", "tr"};
    }

    /**
     * Must assign the same values as the static block. A change to one table needs the same change
     * here, or the contents will differ after a reload.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bbz");
        autoOptions = new String[]{"Auto C\u1ea3m X\u00fac", "Auto H\u00e0nh \u0110\u1ed9ng", " "};
        nudgeOptions = new String[]{
            "Nh\u00e1i :))", "B\u1eadt", "T\u1eaft",
            "Nh\u1eadp t\u00ean nick nh\u00e1i",
            "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat",
            "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"
        };
        dialogButtons = new String[]{
            "Xong", "OK", "H\u1ee7y",
            "H\u01b0\u1edbng d\u1eabn: M\u1ed7i l\u1eddi nh\u1eafn \u0111\u1ec3 \u1edf m\u1ed7i d\u00f2ng.",
            "NPC \u00f4ng Gi\u00e0 Noel"
        };
        zoneName = "Khu \u00f4ng Gi\u00e0 Noel";
        moodTags = new String[]{"mr", "lr", "hr", "tr"};
    }

    /**
     * Nulls every static field. staticClinitSuperClone has to run before the tables are read
     * again, or reads find null.
     */
    public static void staticSuperCleaningRoutine() {
        lastInput = null;
        lastTitle = null;
        zoneName = null;
        autoOptions = null;
        nudgeOptions = null;
        nudgeOptionsExtra = null;
        dialogButtons = null;
        moodTags = null;
        extraTexts = null;
    }
}
