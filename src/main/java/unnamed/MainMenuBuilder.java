/*
 * Builds the main options menu as a Vector of label and action pairs and passes it to the shared
 * menu screen with index 0. Labels come from the Strings tables, and each item holds the action
 * that runs when it is picked.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class MainMenuBuilder implements Action {
   static {
      CalraRel.classLoaded("vb");
   }

   public final void execute() {
      Vector items = new Vector();
      // On map 25 the leave and settings items are left out, so the menu opens with the nine items
      // below.
      if(MapState.mapId != 25) {
         items.addElement(new MenuItem2(Strings.leaveLabel, new NpcZoneAction(-1)));
         items.addElement(new MenuItem2(Strings.settingsLabel, new SettingsAction()));
      }

      items.addElement(new MenuItem2(Strings.menuItems2[1][3], new ToggleAction((byte)1)));
      items.addElement(new MenuItem2(Strings.menuItems2[1][4], new ToggleAction((byte)2)));
      items.addElement(new MenuItem2(Strings.syncLabels[1], new SyncAction(-1)));
      items.addElement(new MenuItem2(Strings.menuItems2[1][0], new SyncSettingsCommand()));
      items.addElement(new MenuItem2(Strings.menuItems2[1][1], new TimeGreeting()));
      // The same base label appears twice, told apart by a " 1" or " 2" suffix, and these items
      // map to states 4 and 5.
      items.addElement(new MenuItem2((new StringBuffer(String.valueOf(Strings.menuItems2[1][2]))).append(" 1").toString(), new SetStateCommand(4)));
      items.addElement(new MenuItem2((new StringBuffer(String.valueOf(Strings.menuItems2[1][2]))).append(" 2").toString(), new SetStateCommand(5)));
      items.addElement(new MenuItem2(Strings.optionTexts[15], new UseAllItemsAction(1)));
      items.addElement(new MenuItem2(Strings.optionTexts[14], new UseAllItemsAction(2)));
      MenuScreen.getInstance().show(items, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vb");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
