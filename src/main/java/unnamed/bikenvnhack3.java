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

/**
 * The "Cài Đặt" entry of the bot's auto menus: 4 sets the digging's wait (BotEngine2.tcuoc), 7 the
 * NPC hunt's wait between zones (tnpc) and the bosses it stops at (npc1 ultron, npc2 loky), 8 the
 * potions' wait (tthuoc), in milliseconds, which the bot's loop reads. 5 and 6 (the eating and
 * fighting menus, which no menu opens) have nothing to set.
 */
public final class bikenvnhack3 implements Action, CommandListener {

	public final int i;
	public final Form f = new Form("C\u00E0i \u0111\u1EB7t");
	public final TextField time;
	public final ChoiceGroup bosses;
	public final Command save;
	public final Command cancel;

	public bikenvnhack3(int i) {
		this.i = i;
		f.append(this.time = new TextField("Th\u1EDDi gian ch\u1EDD (ms):",
				String.valueOf(i == 4 ? BotEngine2.tcuoc : i == 7 ? BotEngine2.tnpc : BotEngine2.tthuoc),
				6, TextField.NUMERIC));
		this.bosses = new ChoiceGroup("\u2022 Boss:", ChoiceGroup.MULTIPLE,
				new String[] { "ultron", "loky" }, new Image[2]);
		if (i == 7) {
			f.append(this.bosses);
			this.bosses.setSelectedIndex(0, BotEngine2.npc1);
			this.bosses.setSelectedIndex(1, BotEngine2.npc2);
		}
		((Displayable) f).addCommand(this.save = new Command("L\u01B0u",
				Command.OK, 1));
		((Displayable) f).addCommand(this.cancel = new Command("H\u1EE7y",
				Command.EXIT, 1));
		((Displayable) f).setCommandListener(this);
	}

	public final void execute() {
		if (i == 4 || i == 7 || i == 8) {
			Display.getDisplay(GameMidlet.instance).setCurrent(f);
		}
	}

	public void commandAction(Command com, Displayable dis) {
		if (!CalraRel.previewCommandAction(this, com, dis)) {
			if (com == save) {
				// An empty or negative wait saves nothing, and the form stays.
				long wait;
				try {
					wait = Long.parseLong(time.getString());
				} catch (NumberFormatException e) {
					return;
				}
				if (wait < 0) {
					return;
				}
				if (i == 4) {
					BotEngine2.tcuoc = wait;
				} else if (i == 7) {
					BotEngine2.tnpc = wait;
					BotEngine2.npc1 = this.bosses.isSelected(0);
					BotEngine2.npc2 = this.bosses.isSelected(1);
				} else {
					BotEngine2.tthuoc = wait;
				}
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
			if (com == cancel) {
				Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
			}
		}
	}

	static {
		CalraRel.classLoaded("bikenvnhack3");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bikenvnhack3");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
