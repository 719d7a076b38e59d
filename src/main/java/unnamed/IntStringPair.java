/*
 * A mutable pair of an integer code and a text label, both public and set by the constructor.
 */
package unnamed;

import calrarel.CalraRel;

public final class IntStringPair {
   public int code;
   public String label;

   static {
      CalraRel.classLoaded("vd");
   }

   public IntStringPair(int code, String label) {
      this.code = code;
      this.label = label;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
