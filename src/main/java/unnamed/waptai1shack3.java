/*
 * Holds the auto routine's settings and runs its worker loop. The static fields room, table,
 * password, mode and autoTask are the shared settings that waptai1shack2.auto reads. Each instance
 * builds its own settings form in the constructor and carries an action code that execute switches
 * on. Action 0 toggles BotEngine2.autoSellDiamonds and starts a thread running run, action 1 shows
 * the form preloaded from the statics, action 2 confirms the full-chest prompt and action 3 clears
 * BotEngine2.ruong. Saving the form through commandAction writes the field values back into the
 * statics.
 */
package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

import calrarel.CalraRel;

public final class waptai1shack3 extends Thread implements Action,
		CommandListener {

	public int action;
	public final Form form = new Form("C\u00E0i \u0111\u1EB7t");
	public final TextField roomField;
	public final TextField tableField;
	public final TextField passwordField;
	public final Command save;
	public final Command cancel;
	/**
	 * Holds the latest started loop thread; run exits once another thread replaces it, so only the
	 * newest loop keeps polling.
	 */
	private static volatile Thread worker;
	public static String room;
	public static String table;
	public static String password;
	public final ChoiceGroup modeChoice;
	public final ChoiceGroup autoChoice;
	/**
	 * 1 means join any free table and 2 means use the configured room and table; it is 0 only
	 * after the cleaning routine.
	 */
	public static int mode;
	/**
	 * Ranges from 1 to 3, matching the three auto choices, and is read by waptai1shack2.mauto.
	 */
	public static int autoTask;

	public waptai1shack3(int action) {
		this.action = action;
		form.append(this.modeChoice = new ChoiceGroup(
				"\u2022 Ch\u1EBF \u0111\u1ED9:",
				ChoiceGroup.EXCLUSIVE,
				new String[] { "T\u00ECm b\u00E0n t\u1EF1 do",
						"C\u00E0i b\u00E0n s\u1EB5n" }, new Image[2]));
		// Room and table fields hold at most 3 characters, so a value such as "999" fits here but
		// then fails the byte parse in waptai1shack2.auto.
		form.append(this.roomField = new TextField("Ph\u00F2ng:", room,
				3, TextField.NUMERIC));
		form.append(this.tableField = new TextField("B\u00E0n:", table, 3,
				TextField.NUMERIC));
		form.append(this.passwordField = new TextField(
				"M\u1EADt kh\u1EA9u (c\u00F3 th\u1EC3 \u0111\u1EC3 tr\u1ED1ng):",
				password, 500, TextField.ANY));
		form.append(this.autoChoice = new ChoiceGroup(
				"\u2022 T\u1EF1 \u0111\u1ED9ng:",
				ChoiceGroup.EXCLUSIVE,
				new String[] {
						"B\u00E1n Kim C\u01B0\u01A1ng Xanh",
						"Gh\u00E9p Kim C\u01B0\u01A1ng Hy V\u1ECDng",
						"Gh\u00E9p K.C.H.V + K.C.T" }, new Image[3]));
		((Displayable) form).addCommand(this.save = new Command("L\u01B0u",
				Command.OK, 1));
		((Displayable) form).addCommand(this.cancel = new Command("H\u1EE7y",
				Command.EXIT, 1));
		((Displayable) form).setCommandListener(this);
	}

	public final void execute() {
		switch (action) {
		case 0:
			BotEngine2.autoSellDiamonds = !BotEngine2.autoSellDiamonds;
			(worker = new Thread(this)).start();
			return;
		case 1:
			// Stored values map to list indexes (1 to 0, 2 to 1, 3 to 2); when a value is 0,
			// nothing is set here and the group keeps its current choice.
			if (mode == 1) {
				this.modeChoice.setSelectedIndex(0, true);
			}
			if (mode == 2) {
				this.modeChoice.setSelectedIndex(1, true);
			}
			if (autoTask == 1) {
				this.autoChoice.setSelectedIndex(0, true);
			}
			if (autoTask == 2) {
				this.autoChoice.setSelectedIndex(1, true);
			}
			if (autoTask == 3) {
				this.autoChoice.setSelectedIndex(2, true);
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(form);
			return;
		case 2:
			BotEngine2.ruong = true;
			// The expression evaluates to false, so this clears the prompt flag.
			waptai1shack2.tb = true == false;
			return;
		case 3:
			BotEngine2.ruong = false;
			ActionDispatcher.getInstance().dispatch(3, 0, 0);
			return;
		}
	}

	public void run() {
		// Both conditions are checked on each pass, so the loop stops after the current auto step
		// and its pauses once the flag goes off or another worker starts.
		while (BotEngine2.autoSellDiamonds && worker == Thread.currentThread()) {
			waptai1shack2.auto();
			BotEngine2.Sleep(100L);
		}
	}

	public void commandAction(Command com, Displayable dis) {
		if (!CalraRel.previewCommandAction(this, com, dis)) {
			if (com == save) {
				room = roomField.getString();
				table = tableField.getString();
				password = passwordField.getString();
				// An exclusive group with items keeps exactly one selected, so only one test in
				// each group passes.
				if (this.modeChoice.isSelected(0)) {
					mode = 1;
				}
				if (this.modeChoice.isSelected(1)) {
					mode = 2;
				}
				if (this.autoChoice.isSelected(0)) {
					autoTask = 1;
				}
				if (this.autoChoice.isSelected(1)) {
					autoTask = 2;
				}
				if (this.autoChoice.isSelected(2)) {
					autoTask = 3;
				}
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
			if (com == cancel) {
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
		}
	}

	static {
		calrarel.CalraRel.classLoaded("waptai1shack3");
		// Defaults are room 36, table 10, free-table mode and task 1.
		room = "36";
		table = "10";
		password = "";
		mode = 1;
		autoTask = 1;
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai1shack3");
		room = "36";
		table = "10";
		password = "";
		mode = 1;
		autoTask = 1;
	}

	/**
	 * Clears the settings to null and 0, unlike the defaults the initializer sets.
	 */
	public static void staticSuperCleaningRoutine() {
		room = null;
		table = null;
		password = null;
		mode = 0;
		autoTask = 0;
	}

}
