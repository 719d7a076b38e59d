/*
 * Builds a two-item menu, a status editor and a step action with argument 1, labelled from row 0
 * of Strings.texts, and shows it on the menu screen with index 2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SubMenuBuilder implements Action {
   static {
      CalraRel.classLoaded("vc");
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(new MenuItem2(Strings.texts[0][10], new StatusEditor()));
      items.addElement(new MenuItem2(Strings.texts[0][11], new StepAction((byte)1)));
      MenuScreen.getInstance().show(items, 2);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
