/*
 * Shows a five-entry menu of NPC-related actions, three built from NpcAction codes and one from
 * NpcZoneAction, ending with a Back entry, through the MenuScreen singleton.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NpcMenuAction implements Action {

    static {
        CalraRel.classLoaded("te");
    }

    public final void execute() {
        Vector items = new Vector<MenuItem2>();
        items.addElement(new MenuItem2("NPC Th\u1ea7n T\u00e0i", new NpcAction(4)));
        items.addElement(new MenuItem2("NPC L\u00e1i Bu\u00f4n", new NpcAction(2)));
        items.addElement(new MenuItem2("V\u1ec1 Farm", new NpcAction(5)));
        items.addElement(new MenuItem2("Khu NPC Th\u1ea7n T\u00e0i", new NpcZoneAction(0)));
        // SettingsAction(4) reselects the player and ticks the gameplay screen instead of
        // rebuilding the previous menu.
        items.addElement(new MenuItem2(GameStrings2.backLabel, new SettingsAction(4)));
        MenuScreen.getInstance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("te");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
