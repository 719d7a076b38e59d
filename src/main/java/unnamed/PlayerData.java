/*
 * A plain record of one player's name, team, rank, level, score, and online and ready flags, with
 * public fields and no behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class PlayerData {
   public String playerName;
   public byte team;
   public byte rank;
   public byte level;
   public int score;
   public boolean isOnline;
   public boolean isReady;

   static {
      CalraRel.classLoaded("vf");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
