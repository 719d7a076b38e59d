/*
 * A map object placed by tile coordinates, whose draw method picks its artwork from a type code.
 * Type 0 draws one fixed catalog entry. Negative codes draw farm buildings, plots, a pet or a hint
 * marker, using FarmPanel and the related state classes. Tile positions are multiplied by
 * WorldObject.baseLevel to get pixels, and plot cells are matched to this object by that same
 * pixel position.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MapObject extends WorldObject {
   public int type;
   public short size;

   static {
      CalraRel.classLoaded("vm");
   }

   public MapObject() {
      this.priority = 1;
   }

   /**
    * Size is narrowed to a short and acts as a width centred on the object when drawing is culled.
    */
   public MapObject(int type, int tileX, int tileY, int size) {
      this.priority = 1;
      this.type = type;
      this.posX = tileX;
      this.posY = tileY;
      this.size = (short)size;
   }

   /**
    * For example, with baseLevel 16, posX 10 and size 32, the object spans x 144 to 176. It counts
    * as visible when the camera x is at most 176 and camera x plus the screen width is at least
    * 144.
    */
   @Override
   public void draw(Graphics g) {
      // Objects with a negative type are only drawn while they overlap the visible area.
      if(this.type >= 0 || this.posX * WorldObject.baseLevel + this.size / 2 >= Camera.getInstance().x && this.posX * WorldObject.baseLevel - this.size / 2 <= Camera.getInstance().x + main.GameCanvas.screenWidth) {
         int x = this.posX * WorldObject.baseLevel;
         int y = this.posY * WorldObject.baseLevel;
         // Drawing cases return, while -9 and -2 break; any type without a case, including
         // positive ones, draws nothing.
         switch(this.type) {
         case -10:
         case -3:
            g.drawImage(FarmPanel.sprite, x, y, Graphics.RIGHT | Graphics.BOTTOM);
            return;
         case -9:
            // The marker's height shifts with the hint screen's animation frame, sitting 10 units
            // above that frame offset.
            if(main.GameCanvas.hintScreen != null) {
               g.drawImage(MapState.shadowImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
               Catalog.draw(g, 900, x, y + main.GameCanvas.hintScreen.animFrame - 10, 33);
            }
            break;
         case -8:
            drawPlot(g, x, y, FarmPanel.cellsA);
            return;
         case -7:
            drawPlot(g, x, y, FarmPanel.cellsB);
            return;
         case -6:
            FarmPanel.houseSheet.drawFrame(0, x, y, 0, 3, g);
            // A second frame is overlaid while an id is pending; the barn case below uses frame 2
            // instead.
            if(HouseState.pendingId != -1) {
               FarmPanel.houseSheet.drawFrame(1, x, y, 0, 3, g);
            }

            return;
         case -5:
            FarmPanel.barnSheet.drawFrame(0, x, y, 0, 3, g);
            if(BarnState.pendingId != -1) {
               FarmPanel.barnSheet.drawFrame(2, x, y, 0, 3, g);
            }

            return;
         case -2:
            if(FarmPanel.animalId != -1) {
               // The pet is drawn mirrored while the player faces the mirrored direction.
               FarmPanel.petSheet.drawFrame(FarmPanel.frame, x, y, main.GameCanvas.player.direction == main.Player.DIRECTION_MIRRORED?2:0, 3, g);
            }
            break;
         case 0:
            Catalog.draw(g, 243, x, y, 33);
         }

      }
   }

   /**
    * Looks for the cell at this pixel position and draws its base icon. It then overlays the
    * active icon if any unit of the same type has a positive count, and stops at the first such
    * overlay.
    */
   private static void drawPlot(Graphics g, int x, int y, Vector cells) {
      for(int i = 0; i < cells.size(); ++i) {
         Point2 cell;
         if((cell = (Point2)cells.elementAt(i)).x * WorldObject.baseLevel == x && cell.y * WorldObject.baseLevel == y) {
            SpriteSheetItem item;
            if((item = SpriteTable.find(cell.typeId)).iconId != -1) {
               Catalog.draw(g, item.iconId, x, y, 3);
            }

            for(int j = 0; j < FarmPanel.units.size(); ++j) {
               Unit unit;
               if((unit = (Unit)FarmPanel.units.elementAt(j)).typeId == cell.typeId && unit.count > 0) {
                  Catalog.draw(g, item.activeIconId, x, y, 3);
                  return;
               }
            }
         }
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
