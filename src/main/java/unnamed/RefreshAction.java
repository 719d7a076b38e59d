/*
 * An action that calls onEnter on the single TransferAmountMenu instance each time it is executed.
 */
package unnamed;

import calrarel.CalraRel;

public final class RefreshAction implements Action {
   static {
      CalraRel.classLoaded("vi");
   }

   public final void execute() {
      TransferAmountMenu.getInstance().onEnter();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
