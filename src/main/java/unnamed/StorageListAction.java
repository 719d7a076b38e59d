/*
 * Builds one icon button per entry of FarmPanel.getItems and shows them. An empty list opens a
 * dialog with a message instead.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class StorageListAction implements Action {

    static {
        CalraRel.classLoaded("ta");
    }

    public final void execute() {
        Vector buttons = new Vector<>();
        Vector items = FarmPanel.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            PlayerEntry item = (PlayerEntry) items.elementAt(i);
            // Labels read name(score), so playerName X with score 12 gives X(12). Each button runs
            // CloseMenuAction for its own entry.
            buttons.addElement(new ItemIconButton2(new StringBuffer().append(item.playerName).append("(").append(item.score).append(")").toString(), new CloseMenuAction(item), item));
        }
        if (buttons.size() > 0) {
            FarmPanel.showItems(buttons);
            return;
        }
        // Reached only when FarmPanel.getItems gave no entries.
        MenuBuilder.openSubMenu(Strings.dialogTitles[2], Strings.dialogMessages[0], new DefaultAction());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ta");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
