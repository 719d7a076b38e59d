/*
 * Shows a settings form with two numeric fields for Config.sl and Config.qn. The constructor
 * builds the form once, prefilled from the Config values at that moment, and execute just displays
 * that same form again. commandAction parses both fields on save and returns to the game canvas,
 * but stays on the form when a parse fails.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import main.GameMidlet;

import calrarel.CalraRel;

public class waptai9xaQ implements Action, CommandListener {

	public final Form cd;
	public final TextField ftg;
	public final TextField fpt;
	public final Command save;
	public final Command cancel;
	private final Ticker tk;

	static {
		calrarel.CalraRel.classLoaded("waptai9xaQ");
	}

	public void execute() {
		Display.getDisplay(GameMidlet.instance).setCurrent(cd);
	}

	public void commandAction(Command com, Displayable display) {
		if (!CalraRel.previewCommandAction(this, com, display)) {
			if (com == save) {
				// The fields are parsed in order. If the first parses and the second does not (for
				// example when it is empty), Config.sl keeps the new value, Config.qn keeps its
				// old one and the form stays on screen.
				try {
					Config.sl = Integer.parseInt(ftg.getString());
					Config.qn = Integer.parseInt(fpt.getString());
				} catch (NumberFormatException e) {
					return;
				}
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
			if (com == cancel) {
				// Cancel leaves any edited text in the fields, so the next execute shows it even
				// though Config was not changed.
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
		}
	}

	public waptai9xaQ() {
		// The title and command labels are decoded with waptai9xbL.fromCodes.
		cd = new Form(waptai9xbL.fromCodes(new int[] { 81, 238, 119, 46, 111,
				131, 130, 125, 46, 120, 115, 133, 115, 122 }));
		save = new Command(waptai9xbL.fromCodes(new int[] { 79, 435, 120 }),
				Command.OK, 1);
		cancel = new Command(
				waptai9xbL.fromCodes(new int[] { 75, 7914, 124 }),
				Command.EXIT, 1);
		// Each field allows up to 20 numeric characters, more digits than an int can hold, so an
		// oversized number takes the parse-failure path.
		this.ftg = new TextField(
				waptai9xbL.fromCodes(new int[] { 8257, 63, 109, 135, 7884, 143,
						63, 146, 7920, 63, 139, 463, 7938, 141, 134, 63, 149,
						136, 265, 141, 78, 80, 63, 139, 7878, 141, 63, 129,
						256, 141, 89 }),
				new StringBuffer().append(Config.sl).toString(), 20,
				TextField.NUMERIC);
		this.fpt = new TextField(
				waptai9xbL
						.fromCodes(new int[] { 8292, 98, 147, 183, 293, 176,
								169, 98, 176, 169, 170, 7947, 98, 169, 171,
								7985, 163, 98, 175, 7961, 171, 98, 174, 7913,
								176, 98, 164, 291, 176, 98, 175, 171, 174, 171,
								98, 169, 171, 292, 187, 124, 76, 106, 115, 98,
								169, 171, 292, 187, 98, 127, 98, 115, 114, 114,
								114, 98, 175, 171, 174, 171, 98, 169, 171, 292,
								187, 107 }),
				new StringBuffer().append(Config.qn).toString(), 20,
				TextField.NUMERIC);
		cd.setTicker(this.tk = new Ticker("modtools.example"));
		cd.append(ftg);
		cd.append(fpt);
		cd.addCommand(save);
		cd.addCommand(cancel);
		cd.setCommandListener(this);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai9xaQ");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
