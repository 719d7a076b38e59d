/*
 * An action holding a target id and a mode, which it sends through GameManager together with its
 * owner's target id and a fixed last argument of -1.
 */
package unnamed;

import calrarel.CalraRel;

public final class SendAction2 implements Action {
   private GameClient owner;
   private final int targetId;
   private final byte mode;

   static {
      CalraRel.classLoaded("vj");
   }

   SendAction2(GameClient owner, int targetId, byte mode) {
      this.owner = owner;
      this.targetId = targetId;
      this.mode = mode;
   }

   public final void execute() {
      // The owner's targetId is read when the action runs rather than when it is built, so later
      // changes to it are used.
      GameManager.getInstance().sendAction(this.targetId, this.mode, this.owner.targetId, (byte)-1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
