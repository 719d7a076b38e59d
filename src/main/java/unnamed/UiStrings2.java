/*
 * Holds static Vietnamese UI strings for the auto menus, chat labels, dialog buttons, a zone name
 * and region codes. The static block fills them, staticClinitSuperClone fills them again the same
 * way, and staticSuperCleaningRoutine nulls every field. Readers such as the toggle menus
 * therefore fail with a NullPointerException between a cleaning and the next refill.
 */
package unnamed;

import calrarel.CalraRel;

public final class UiStrings2 {

    /**
     * titleText, bodyText, chatMenuLabelsAlt and tabLabels are never assigned in this class and
     * stay null unless set elsewhere.
     */
    static String titleText;
    static String bodyText;
    static String noelZoneName;
    static String[] autoMenuTitles;
    static String[] chatMenuLabels;
    static String[] chatMenuLabelsAlt;
    static String[] dialogButtons;
    static String[] regionCodes;
    static String[] tabLabels;

    static {
        CalraRel.classLoaded("bur");
        // Index 1 is the title the toggle menus show; index 2 is a single space.
        autoMenuTitles = new String[] {
            "Auto Cảm Xúc", "Auto Hành Động", " "
        };
        chatMenuLabels = new String[] {
            "Nh\u00e1i :))", "Bật", "Tắt", "Nh\u1eadp t\u00ean nick nh\u00e1i",
            "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat",
            "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"
        };
        dialogButtons = new String[] {
            "Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC ông Già Noel"
        };
        noelZoneName = "Khu ông Già Noel";
        regionCodes = new String[] {
            "mr", "lr", "hr", "tr"
        };
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bur");
        autoMenuTitles = new String[] {
            "Auto Cảm Xúc", "Auto Hành Động", " "
        };
        chatMenuLabels = new String[] {
            "Nh\u00e1i :))", "Bật", "Tắt", "Nh\u1eadp t\u00ean nick nh\u00e1i",
            "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat",
            "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"
        };
        dialogButtons = new String[] {
            "Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC ông Già Noel"
        };
        noelZoneName = "Khu ông Già Noel";
        regionCodes = new String[] {
            "mr", "lr", "hr", "tr"
        };
    }

    /**
     * Nulls all nine fields, including the four that this class never assigns.
     */
    public static void staticSuperCleaningRoutine() {
        titleText = null;
        bodyText = null;
        noelZoneName = null;
        autoMenuTitles = null;
        chatMenuLabels = null;
        chatMenuLabelsAlt = null;
        dialogButtons = null;
        regionCodes = null;
        tabLabels = null;
    }
}
