/*
 * Harvests the farm's animals of kinds 50, 52, 54 and 56 on a background thread, one run at a time
 * under the static running flag. run() gives each matching animal a status bubble and sends a
 * harvest request for each ripe one. It then polls TurnState.waiting, which the answers clear, for
 * up to 20 seconds. On timeout it offers a retry; otherwise it shows a HarvestReport if the owner
 * id is positive.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class AutoHarvestRunner implements Action, Runnable {
      /**
       * The kind to harvest, or -1 for all four.
       */
      private final int kind;
	  private static volatile boolean running;

	  static {
		  CalraRel.classLoaded("bve");
		  running = false;
	  }
	  
	  public  AutoHarvestRunner(int recipeId) {
		  this.kind = recipeId;
	  }
      
	  /**
	   * Runs in a background thread so the UI is not blocked
	   */
	  public final void execute() {
		  if (running) return ;
		  
		  running = true;
		  new Thread(this).start(); 
	  }

	  public final void run() {
			int currentTurn = FarmPanel.ownerId;
			Vector cows = new Vector(); 
			for (int i = 0; i < FarmPanel.animals.size(); i++) {
				FarmAnimal cow = (FarmAnimal) FarmPanel.animals.elementAt(i);
				if (cow.kind != 50 && cow.kind != 52 && cow.kind != 54 && cow.kind != 56) continue;
				if (this.kind != cow.kind && this.kind != -1)  continue;
				
				// An animal is unripe while its age is at most the duration times 60, e.g. up to
				// 600 for duration 10. A ripe one also needs progress 95 or more. Bubbles sit 45
				// pixels above the animal.
				if (cow.age <= SpriteTable.getExtraDef(cow.kind).duration * 60) {
					cow.bubble = new StatusMessage(25, Strings.harvestMessages[3], (byte)0x0);
					cow.bubble.setPosition(cow.posX, cow.posY - 0x2d);
				} else {
					if (cow.progress < 95) {
						cow.bubble = new StatusMessage(25, Strings.harvestMessages[4], (byte)0x0);
						cow.bubble.setPosition(cow.posX, cow.posY - 0x2d);
					} else {
						cows.addElement(cow);
						cow.bubble = new StatusMessage(25, Strings.harvestMessages[5], (byte)0x0);
						cow.bubble.setPosition(cow.posX, cow.posY - 0x2d);
					}
				}
			}
			
			if (cows.isEmpty()) {
				main.GameCanvas.showMessage(Strings.harvestMessages[6]);
			} else {
				TurnState.harvests = cows.size();
				for (int i = 0; i < cows.size(); i++) {
					FarmAnimal cow = (FarmAnimal) cows.elementAt(i);
					// waiting is set before each send, and the loop below runs until the last answer
					// clears it.
					TurnState.waiting = true;
					FarmSender.getInstance().sendHarvest(currentTurn, (byte) cow.id);
				}
				
				if (TurnState.waiting) {
					long time = System.currentTimeMillis();
					while (TurnState.waiting) {
						// Sleep a bit
						StringTools.sleep(10);
						
						// After 20000 ms both flags are cleared, the retry offers a new runner of
						// the same kind, and no report is shown.
						if (System.currentTimeMillis() - time >= 20000L) {
							running = false;
							TurnState.waiting = false;
							
							// Offer to try again
							MenuBuilder.openSubMenu(Strings.dialogTitles[2], Strings.dialogMessages[1], new AutoHarvestRunner(kind));
							
							return ;
						}
					}
				}
				// Answers that came before the wait are reported too.
				if (currentTurn > 0) {
					new HarvestReport().show();
				}
			}
		  running = false;

	  }

	  public static void staticClinitSuperClone() {
		  CalraRel.classLoaded("bve");
		  running = false;
	  }

	  public static void staticSuperCleaningRoutine() {
		  running = false;
	  }
}
