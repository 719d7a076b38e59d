/*
 * Holds UI text tables as package-visible static fields that other classes read by position. The
 * static initializer fills five of them, staticClinitSuperClone assigns the same values again, and
 * staticSuperCleaningRoutine sets all nine fields to null. Readers must not run between a clean
 * and a refill, or they receive null arrays.
 */
package unnamed;

import calrarel.CalraRel;

public final class taigame0dtxt {

    static String spareTextA;
    static String spareTextB;
    static String zoneName;
    static String[] autoLabels;
    static String[] chatLabels;
    static String[] chatLabelsAlt;
    static String[] dialogButtons;
    static String[] rankCodes;
    static String[] tradeTexts;

    static {
        CalraRel.classLoaded("taigame0dtxt");
        // Three entries; the last is a single space.
        autoLabels = new String[]{"Auto C\u1ea3m X\u00fac", "Auto H\u00e0nh \u0110\u1ed9ng", " "};
        // Seven entries read by index, so inserting or reordering changes what every caller at a
        // later index shows.
        chatLabels = new String[]{"Nh\u00e1i :))", "B\u1eadt", "T\u1eaft", "Nh\u1eadp t\u00ean nick nh\u00e1i", "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat", "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"};
        dialogButtons = new String[]{"Xong", "OK", "H\u1ee7y", "H\u01b0\u1edbng d\u1eabn: M\u1ed7i l\u1eddi nh\u1eafn \u0111\u1ec3 \u1edf m\u1ed7i d\u00f2ng.", "NPC \u00f4ng Gi\u00e0 Noel"};
        zoneName = "Khu \u00f4ng Gi\u00e0 Noel";
        // Four two-letter codes kept as plain strings; callers comparing against them must match
        // exactly.
        rankCodes = new String[]{"mr", "lr", "hr", "tr"};
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("taigame0dtxt");
        // Builds new arrays on each call, so references taken earlier keep the old arrays.
        autoLabels = new String[]{"Auto C\u1ea3m X\u00fac", "Auto H\u00e0nh \u0110\u1ed9ng", " "};
        chatLabels = new String[]{"Nh\u00e1i :))", "B\u1eadt", "T\u1eaft", "Nh\u1eadp t\u00ean nick nh\u00e1i", "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat", "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"};
        dialogButtons = new String[]{"Xong", "OK", "H\u1ee7y", "H\u01b0\u1edbng d\u1eabn: M\u1ed7i l\u1eddi nh\u1eafn \u0111\u1ec3 \u1edf m\u1ed7i d\u00f2ng.", "NPC \u00f4ng Gi\u00e0 Noel"};
        zoneName = "Khu \u00f4ng Gi\u00e0 Noel";
        rankCodes = new String[]{"mr", "lr", "hr", "tr"};
    }

    public static void staticSuperCleaningRoutine() {
        // Clears all nine fields, including those never assigned here.
        spareTextA = null;
        spareTextB = null;
        zoneName = null;
        autoLabels = null;
        chatLabels = null;
        chatLabelsAlt = null;
        dialogButtons = null;
        rankCodes = null;
        tradeTexts = null;
    }

}
