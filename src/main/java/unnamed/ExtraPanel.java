package unnamed;

import calrarel.CalraRel;

/**
 * The info panel's entry (offered once MenuBuilder.getAppVersion has loaded its text): shows the
 * text's parts, a line each.
 */
public final class ExtraPanel implements Action {
    /** Whether the extra panel is offered, and the info text it shows, whole and in parts. */
    public static boolean available;
    public static String infoText;
    public static String[] infoParts;

    static {
        CalraRel.classLoaded("ExtraPanel");
    }

    public ExtraPanel(boolean open) {
    }

    public void execute() {
        StringBuffer text = new StringBuffer(infoParts[0]);
        for (int i = 1; i < infoParts.length; i++) {
            text.append('\n').append(infoParts[i]);
        }
        MenuBuilder.openSubMenu(Strings.dialogTitles[2], text.toString(), new DefaultAction());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ExtraPanel");
    }

    public static void staticSuperCleaningRoutine() {
        available = false;
        infoText = null;
        infoParts = null;
    }
}
