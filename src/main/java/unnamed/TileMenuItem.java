/*
 * A menu item that paints one tile from the menu screen's shared tile sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TileMenuItem extends MenuItem2 {
   private final int tileIndex;

   static {
      CalraRel.classLoaded("ve");
   }

   TileMenuItem(String label, int id, int tileIndex) {
      super(label, id);
      this.tileIndex = tileIndex;
   }

   public final void paint(Graphics g, int x, int y) {
      // The flat index is split by the sheet's column count; with 8 columns, index 19 gives 2 and
      // 3 as the first two arguments.
      MenuScreen.tileSheet.draw(this.tileIndex / MenuScreen.tileSheet.columns, this.tileIndex % MenuScreen.tileSheet.columns, x, y, 3, g);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ve");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
