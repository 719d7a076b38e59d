/*
 * A two-step action. Step 0 opens the input dialog with a new step-1 action as its callback. Step
 * 1 parses the typed text as an int and sends a join request for that id.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Asks for an ID and sends it to the server.
 */

public final class IdInputAction implements Action {
	int step;
	int id;

	static {
		CalraRel.classLoaded("bvf");
	}
	
	public IdInputAction (int step) {
		this.step = step;
	}

	public final void execute() {
		switch (step) {
	    case 0:
			// Ask for the ID
	    	main.GameCanvas.inputDialog.show("Nhập ID (Xem hướng dẫn)", new IdInputAction(1), 0);
	         break;
	    case 1:
	    	// Nothing entered
	    	if (main.GameCanvas.inputDialog.getText().equals("")) return ;
	    	
	    	try {
	    		this.id = Integer.parseInt(main.GameCanvas.inputDialog.getText());
	    	} catch (NumberFormatException e) {
	    		// Text that is not a number ends the action quietly, with no message.
	    		return;
	    	}
	    	
	    	// With no current town the join carries 25512; otherwise it carries the town's own id.
	    	if (GameplayScreen.currentTown == null) {
	    		GameManager.getInstance().sendJoin(this.id, 25512);
	    	} else {
	    		GameManager.getInstance().sendJoin(this.id, GameplayScreen.currentTown.id);
	    	}
	         break;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvf");
	}

	public static void staticSuperCleaningRoutine() {}
}
