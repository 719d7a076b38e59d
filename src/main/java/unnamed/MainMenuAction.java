/*
 * Builds a fixed eight-entry menu, each entry pairing a label from the shared string tables with
 * the action it runs, and hands the list to the MenuScreen singleton. Nothing here runs an entry's
 * action; that happens only when the user picks it. The second entry is the same SettingsAction(4)
 * used as Back elsewhere, and the third builds a whole screen object up front.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MainMenuAction implements Action {

    static {
        CalraRel.classLoaded("tc");
    }

    public final void execute() {
        Vector items = new Vector<MenuItem2>();
        items.addElement(new MenuItem2(Strings.optionTexts[2], new SettingsAction(3)));
        items.addElement(new MenuItem2(GameStrings2.backLabel, new SettingsAction(4)));
        items.addElement(new MenuItem2(Strings.optionTexts[16], new AutoDiamondSettingsScreen2()));
        items.addElement(new MenuItem2(Strings.optionTexts[14], new UseAllItemsAction(2)));
        items.addElement(new MenuItem2(Strings.optionTexts[15], new UseAllItemsAction(1)));
        items.addElement(new MenuItem2(Strings.menuItems2[0][1], new AutoChatMenu()));
        items.addElement(new MenuItem2(Strings.commonLabels[2], new QuestAction()));
        items.addElement(new MenuItem2(Strings.tradeLabel, new TradeAction()));
        // The second argument goes unchanged to MenuScreen.show; the NPC menus pass 2 where this
        // passes 0.
        MenuScreen.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tc");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
