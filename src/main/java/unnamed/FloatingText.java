/*
 * A short-lived label that moves on screen and then removes itself from the canvas's shared
 * floatingTexts list. One constructor builds a signed number with an image or icon, and the other
 * builds plain text in one of two fonts. After an optional delay, each update call advances it by
 * one tick. Draw multiplies its position by the current screen's scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class FloatingText {
   private String text;
   private int posX;
   private int posY;
   private byte speed;
   private Image image;
   private boolean isTextMode;
   private int ticks;
   private int delay;
   private byte fontType;
   private short iconId;
   private short spriteId;

   static {
      CalraRel.classLoaded("vh");
   }

   /**
    * Positive amounts get a "+" prefix, negative amounts keep their own minus sign, and zero gives
    * empty text; for example, 15 becomes "+15" and -3 stays "-3".
    */
   public FloatingText(int x, int y, int amount, int color, Image image, int delay, int iconId, int style) {
      this.text = "";
      this.isTextMode = false;
      this.fontType = -1;
      this.iconId = -1;
      this.spriteId = -1;
      this.delay = delay;
      this.speed = -1;
      this.posX = x;
      this.posY = y;
      if(amount > 0) {
         this.text = "+";
      }

      String prefix = this.text;
      this.text = (new StringBuffer(String.valueOf(prefix))).append(amount).toString();
      if(amount == 0) {
         this.text = "";
      }

      this.image = image;
      this.isTextMode = false;
      this.fontType = -1;
      this.iconId = (short)iconId;
      this.spriteId = -1;
   }

   /**
    * In text mode, fontType 0 selects the main font in draw and any other value selects the small
    * font.
    */
   public FloatingText(int x, int y, String text, int color, int fontType, int delay) {
      this.text = "";
      this.isTextMode = false;
      this.fontType = -1;
      this.iconId = -1;
      this.spriteId = -1;
      this.delay = delay;
      this.speed = -1;
      this.posX = x;
      this.posY = y;
      this.text = text;
      this.ticks = 0;
      this.isTextMode = true;
      this.fontType = (byte)fontType;
      this.iconId = -1;
      this.spriteId = -1;
   }

   /**
    * The delay counts down first, and ticks only advance once the delay has reached zero.
    */
   public final void update() {
      if(this.delay > 0) {
         --this.delay;
      } else {
         ++this.ticks;
         // After 40 ticks the label leaves the shared list, but the movement step below still runs
         // during this call.
         if(this.ticks > 40) {
            this.image = null;
            main.GameCanvas.floatingTexts.removeElement(this);
         }

         // Speed is -1, so ticks 1 and 2 each add 2 to posY and every later tick subtracts 1; over
         // 40 ticks that is +4 then -38, a net move of 34 up.
         if(this.ticks < 3) {
            this.posY += -2 * this.speed;
         } else {
            this.posY += this.speed;
         }

      }
   }

   public final void draw(Graphics g) {
      if(main.GameCanvas.currentScreen == WorldState.screen) {
         main.GameCanvas.backdrop.draw(g);
      }

      if(this.delay <= 0) {
         int scale = BaseScreen.scale;
         // The shop's full-screen or overlay mode and the world screen draw at unscaled
         // coordinates.
         if(main.GameCanvas.currentScreen == ShopScreen.screen && (ShopScreen.fullScreenMode || ShopScreen.overlayMode) || main.GameCanvas.currentScreen == WorldState.screen) {
            scale = 1;
         }

         BitmapFont font = main.GameCanvas.font;
         if(this.isTextMode) {
            if(this.fontType == 0) {
               font = main.GameCanvas.font;
            } else {
               font = main.GameCanvas.smallFont;
            }
         }

         // Text is drawn in every mode, followed by at most one of the image or the icon. The
         // image is drawn only in number mode, anchored bottom-centre at the text position. Icons
         // are drawn 5 units higher.
         font.drawString(g, this.text, this.posX * scale, this.posY * scale, 2);
         if(this.image == null) {
            if(this.iconId != -1) {
               Catalog.draw(g, this.iconId, this.posX * scale, (this.posY - 5) * scale, 33);
               return;
            }

            if(this.spriteId != -1) {
               Catalog.draw(g, this.spriteId, this.posX * scale, (this.posY - 5) * scale, 33);
               return;
            }
         } else if(!this.isTextMode) {
            g.drawImage(this.image, this.posX * scale, this.posY * scale, Graphics.HCENTER | Graphics.BOTTOM);
            return;
         }

      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
