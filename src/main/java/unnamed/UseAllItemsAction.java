/*
 * Uses, one after another, each inventory item whose catalog template has the id chosen by the
 * slot. execute picks 2135 or 2136 and starts a background thread. run asks the server for the
 * inventory and polls a static flag until it is cleared or 20 seconds pass. It then filters the
 * inventory and calls useItem once per match, lowering the GameState counters.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class UseAllItemsAction implements Action, Runnable {
   /**
    * run waits while this stays true after its request, and staticSuperCleaningRoutine clears it.
    */
   public static volatile boolean awaitingFirstLoad = false;
   public static volatile boolean awaitingReload = false;
   private final int itemSlot;
   /**
    * Set only by execute for slot 1 or 2; run compares it with each candidate's imageId.
    */
   private int templateId;

   static {
      CalraRel.classLoaded("uy");
   }

   public UseAllItemsAction(int itemSlot) {
      this.itemSlot = itemSlot;
   }

   public final void execute() {
      switch(this.itemSlot) {
      case 1:
         this.templateId = 2135;
         break;
      case 2:
         this.templateId = 2136;
         break;
      // Any other slot returns before a thread starts, so nothing is used.
      default:
         return;
      }

      (new Thread(this)).start();
   }

   @Override
   public final void run() {
      long startTime;
      // Wait for the server to answer the inventory request, giving up after 20 seconds.
      if(main.GameCanvas.inventory == null) {
         awaitingFirstLoad = true;
         GameManager.getInstance().requestInventory(main.GameCanvas.player.id);
         GameplayScreen.getInstance().reset();

         startTime = System.currentTimeMillis();
         // The first load polls every 500 ms and the reload below every 200 ms. Both give up at
         // 20000 ms without using anything.
         while(awaitingFirstLoad) {
            StringTools.sleep(500);
            if(System.currentTimeMillis() - startTime >= 20000L) {
               main.GameCanvas.showMessage(Strings.timeoutMessages[2]);
               return;
            }
         }
      } else {
         awaitingReload = true;
         GameManager.getInstance().requestInventory(main.GameCanvas.player.id);
         GameplayScreen.getInstance().reset();

         startTime = System.currentTimeMillis();
         while(awaitingReload) {
            StringTools.sleep(200);
            if(System.currentTimeMillis() - startTime >= 20000L) {
               main.GameCanvas.showMessage(Strings.timeoutMessages[2]);
               return;
            }
         }
      }

      Dialog.getInstance().close();
      Vector candidates = new Vector();

      int index;
      for(index = 0; index < main.GameCanvas.inventory.size(); ++index) {
         PlayerEntry entry;
         BaseSprite template;
         // Entries with no catalog template, or with category 30 or 40, are dropped before
         // matching.
         if((template = Catalog.get((entry = (PlayerEntry)main.GameCanvas.inventory.elementAt(index)).slotId)) != null && template.category != 30 && template.category != 40) {
            candidates.addElement(entry);
         }
      }

      for(index = 0; index < candidates.size(); ++index) {
         PlayerEntry entry;
         BaseSprite template;
         if((template = Catalog.get((entry = (PlayerEntry)candidates.elementAt(index)).slotId)).imageId == this.templateId) {
            // Each match sends one use of the template id, not of the entry, so two matching
            // entries give two calls 50 ms apart.
            GameManager.getInstance().useItem(this.templateId, 1);
            // The counters go down only while positive, so they never drop below zero here.
            if(this.templateId == 2135 && GameState.countA > 0) {
               --GameState.countA;
            }

            if(this.templateId == 2136 && GameState.countB > 0) {
               --GameState.countB;
            }

            if(GameState.dirty) {
               GameState.dirty = false;
            }

            StringTools.sleep(50);
         }
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uy");
      awaitingFirstLoad = false;
      awaitingReload = false;
   }

   public static void staticSuperCleaningRoutine() {
      awaitingFirstLoad = false;
      awaitingReload = false;
   }
}
