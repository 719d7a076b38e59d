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
import main.GameCanvas;
import calrarel.CalraRel;

/**
 * One instance per action index i. It also serves as the Runnable for the auto loop and as the
 * listener for the settings form.
 */
public final class DiamondTableBot extends Thread implements Action, CommandListener
{

	public int i;
	public final Form f = new Form("Cài đặt");
	public final TextField tphong;
	public final TextField tban;
	public final TextField tmk;
	public final Command save;
	public final Command cancel;

	public static String iphong;
	public static String iban;
	public static String imk; // Static to store password
	public final ChoiceGroup cg1;
	public final ChoiceGroup cg2;
	public static int chedo;
	public static int tudong;

	static
	{
		CalraRel.classLoaded("bga");
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}

	public DiamondTableBot(int i)
	{
		this.i = i;
		this.f.append(this.cg1 = new ChoiceGroup("• Chế độ:", ChoiceGroup.EXCLUSIVE, new String[]{
			"Tìm bàn tự do",
			"Cài bàn sẵn"
		}, new Image[2]));
		this.f.append(this.tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC));
		this.f.append(this.tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC));
		this.f.append(this.tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, TextField.ANY));
		this.f.append(this.cg2 = new ChoiceGroup("• Tự động:", ChoiceGroup.EXCLUSIVE, new String[]
		{
			"Bán Kim Cương Xanh",
			"Ghép Kim Cương Hy Vọng",
			"Ghép K.C.H.V + K.C.T"
		}, new Image[3]));
		this.f.addCommand(this.save = new Command("Lưu", Command.OK, 1));
		this.f.addCommand(this.cancel = new Command("Hủy", Command.EXIT, 1));
		this.f.setCommandListener(this);

	}

	public final void execute()
	{
		switch (this.i)
		{
			case 0:
				BotEngine2.autoSellDiamonds = !BotEngine2.autoSellDiamonds;
				// Starts a fresh Thread wrapping this object rather than calling start() here,
				// because a Thread can be started only once and this case may run many times.
				new Thread((Runnable) this).start();
				break;
			case 1:
				// Values outside the handled ranges, such as 0 after the cleaning routine, leave
				// the previous selection as it is.
				if (chedo == 1) this.cg1.setSelectedIndex(0, true);
				if (chedo == 2) this.cg1.setSelectedIndex(1, true);
				if (tudong == 1) this.cg2.setSelectedIndex(0, true);
				if (tudong == 2) this.cg2.setSelectedIndex(1, true);
				if (tudong == 3) this.cg2.setSelectedIndex(2, true);
				Display.getDisplay(GameMidlet.instance).setCurrent(this.f);
				break;
			case 2:
				BotEngine2.ruong = true;
				waptai1shack2.tb = false;
				break;
			case 3:
				BotEngine2.ruong = false;
				ActionDispatcher.getInstance().dispatch(3, 0, 0);
				break;
		}
	}

	public void run()
	{
		// The flag is checked before each pass, so toggling it off ends the loop after the current
		// waptai1shack2.auto() call, with 100 ms between passes.
		while (BotEngine2.autoSellDiamonds)
		{
			waptai1shack2.auto();
			BotEngine2.Sleep(100L);
		}

	}

	public void commandAction(Command cm, Displayable disp)
	{
		// CalraRel gets the first look, and a true result means the command is consumed here.
		if (CalraRel.previewCommandAction(this, cm, disp)) return;
		if (cm == save)
		{
			// Save the phong and ban values
			iphong = this.tphong.getString();
			iban = this.tban.getString();
			imk = this.tmk.getString(); // Save password
			
			// Index 0 and 1 map to chedo 1 and 2. Index 0, 1 and 2 of cg2 map to tudong 1, 2 and
			// 3.
			if (cg1.isSelected(0))
			{
				chedo = 1;
			}
			if (cg1.isSelected(1))
			{
				chedo = 2;
			}
			if (cg2.isSelected(0))
			{
				tudong = 1;
			}
			if (cg2.isSelected(1))
			{
				tudong = 2;
			}
			if (cg2.isSelected(2))
			{
				tudong = 3;
			}

			Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);

		}
		if (cm == cancel)
		{

			Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
		}
	}

	/**
	 * Must set the same defaults as the static initializer.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bga");
		iphong = "36";
		iban = "10";
		imk = "";
		chedo = 1;
		tudong = 1;
	}

	public static void staticSuperCleaningRoutine()
	{
		iphong = null;
		iban = null;
		imk = null;
		chedo = 0;
		tudong = 0;
	}
}
