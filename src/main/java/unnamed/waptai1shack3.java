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

	public int i;
	public final Form f = new Form("C\u00E0i \u0111\u1EB7t");
	public final TextField tphong;
	public final TextField tban;
	public final TextField tmk;
	public final Command save;
	public final Command cancel;
	private static volatile Thread worker;
	public static String iphong;
	public static String iban;
	public static String imk;
	public final ChoiceGroup cg1;
	public final ChoiceGroup cg2;
	public static int chedo;
	public static int tudong;

	public waptai1shack3(int i) {
		this.i = i;
		f.append(this.cg1 = new ChoiceGroup(
				"\u2022 Ch\u1EBF \u0111\u1ED9:",
				ChoiceGroup.EXCLUSIVE,
				new String[] { "T\u00ECm b\u00E0n t\u1EF1 do",
						"C\u00E0i b\u00E0n s\u1EB5n" }, new Image[2]));
		f.append(this.tphong = new TextField("Ph\u00F2ng:", iphong,
				3, TextField.NUMERIC));
		f.append(this.tban = new TextField("B\u00E0n:", iban, 3,
				TextField.NUMERIC));
		f.append(this.tmk = new TextField(
				"M\u1EADt kh\u1EA9u (c\u00F3 th\u1EC3 \u0111\u1EC3 tr\u1ED1ng):",
				imk, 500, TextField.ANY));
		f.append(this.cg2 = new ChoiceGroup(
				"\u2022 T\u1EF1 \u0111\u1ED9ng:",
				ChoiceGroup.EXCLUSIVE,
				new String[] {
						"B\u00E1n Kim C\u01B0\u01A1ng Xanh",
						"Gh\u00E9p Kim C\u01B0\u01A1ng Hy V\u1ECDng",
						"Gh\u00E9p K.C.H.V + K.C.T" }, new Image[3]));
		((Displayable) f).addCommand(this.save = new Command("L\u01B0u",
				Command.OK, 1));
		((Displayable) f).addCommand(this.cancel = new Command("H\u1EE7y",
				Command.EXIT, 1));
		((Displayable) f).setCommandListener(this);
	}

	public final void execute() {
		switch (i) {
		case 0:
			BotEngine2.autoSellDiamonds = !BotEngine2.autoSellDiamonds;
			(worker = new Thread(this)).start();
			return;
		case 1:
			if (chedo == 1) {
				this.cg1.setSelectedIndex(0, true);
			}
			if (chedo == 2) {
				this.cg1.setSelectedIndex(1, true);
			}
			if (tudong == 1) {
				this.cg2.setSelectedIndex(0, true);
			}
			if (tudong == 2) {
				this.cg2.setSelectedIndex(1, true);
			}
			if (tudong == 3) {
				this.cg2.setSelectedIndex(2, true);
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(f);
			return;
		case 2:
			BotEngine2.ruong = true;
			waptai1shack2.tb = true == false;
			return;
		case 3:
			BotEngine2.ruong = false;
			ActionDispatcher.getInstance().dispatch(3, 0, 0);
			return;
		}
	}

	public void run() {
		while (BotEngine2.autoSellDiamonds && worker == Thread.currentThread()) {
			waptai1shack2.auto();
			BotEngine2.Sleep(100L);
		}
	}

	public void commandAction(Command com, Displayable dis) {
		if (!CalraRel.previewCommandAction(this, com, dis)) {
			if (com == save) {
				iphong = tphong.getString();
				iban = tban.getString();
				imk = tmk.getString();
				if (this.cg1.isSelected(0)) {
					chedo = 1;
				}
				if (this.cg1.isSelected(1)) {
					chedo = 2;
				}
				if (this.cg2.isSelected(0)) {
					tudong = 1;
				}
				if (this.cg2.isSelected(1)) {
					tudong = 2;
				}
				if (this.cg2.isSelected(2)) {
					tudong = 3;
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
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai1shack3");
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}

	public static void staticSuperCleaningRoutine() {
		iphong = null;
		iban = null;
		imk = null;
		chedo = 0;
		tudong = 0;
	}

}
