package unnamed;

import calrarel.CalraRel;

/**
 * Asks for a map ID, changes to it and resets the player's position.
 */

public final class TeleportAction implements Action {
	int step;
	int id;

	static {
		CalraRel.classLoaded("bvg");
	}
	
	public TeleportAction (int step) {
		this.step = step;
	}

	public final void execute() {
		switch (step) {
	    case 0:
			// Ask for the ID
	    	main.GameCanvas.inputDialog.show("Nhập ID (Xem hướng dẫn)", new TeleportAction(1), 0);
	         break;
	    case 1:
	    	// Nothing entered
	    	if (main.GameCanvas.inputDialog.getText().equals("")) return ;
	    	
	    	// Empty or non-numeric input returns early.
	    	try {
	    		this.id = Integer.parseInt(main.GameCanvas.inputDialog.getText());
	    	} catch (NumberFormatException e) {
	    		return;
	    	}
	    	
    		// The map change uses -1, then the player is placed at (24, 24) whatever the map.
    		ActionDispatcher.getInstance().changeMap(this.id, -0x1);
    		
    		main.GameCanvas.player.x = 24;
    		main.GameCanvas.player.y = 24;
	         break;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvg");
	}

	public static void staticSuperCleaningRoutine() {}
}
