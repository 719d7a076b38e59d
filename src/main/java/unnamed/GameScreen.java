/*
 * A screen that adds nothing to the base screen: onInit is empty, and update and paint just call
 * the superclass versions.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class GameScreen extends BaseScreen {
   static {
      CalraRel.classLoaded("vk");
   }

   public void onInit() {
   }

   public void update() {
      super.update();
   }

   public void paint(Graphics g) {
      super.paint(g);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
