/*
 * Lists the saved accounts from a stored preference as a menu, one item per newline-separated
 * line, followed by a back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The saved accounts, as AccountRegister keeps them: picking one opens the login screen with it.
 */
public final class AccountMenuAction implements Action {

    static {
        CalraRel.classLoaded("AccountMenuAction");
    }

    public void execute() {
        Vector items = new Vector();
        String saved = Preferences.load(Strings.accountKeys[0]);
        // A null or empty record leaves only the back item.
        if (saved != null && saved.length() > 0) {
            String[] lines = StringTools.split(saved, "\n");
            for (int i = 0; i < lines.length; i++) {
                // The label is the first piece of the line split on "|", but the login action gets
                // the whole line.
                items.addElement(new MenuItem2(StringTools.split(lines[i], "|")[0], new ShowLoginAction(lines[i])));
            }
        }
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(Strings.accountLabels[0][0], items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AccountMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
