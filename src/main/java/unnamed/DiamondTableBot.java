/*
 * Runs the diamond bot's menu actions, with one instance per action number: toggling the auto-sell
 * loop, opening a settings form, or switching BotEngine2.ruong. The same instance is the loop's
 * Runnable, calling waptai1shack2.auto every 100 ms while BotEngine2.autoSellDiamonds stays true.
 * It is also the form's CommandListener, which copies the form into the static room, table,
 * password, mode and autoTask fields on Save. Each instance builds its own form, but those
 * settings are static and shared.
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
import main.GameCanvas;
import calrarel.CalraRel;

/**
 * One instance per action. It also serves as the Runnable for the auto loop and as the
 * listener for the settings form.
 */
public final class DiamondTableBot extends Thread implements Action, CommandListener
{

	/**
	 * Set at construction: 0 toggles the auto loop, 1 opens the settings form, and 2 and 3 turn
	 * BotEngine2.ruong on and off. Any other value makes execute do nothing.
	 */
	public int action;
	public final Form form = new Form("Cài đặt");
	public final TextField roomField;
	public final TextField tableField;
	public final TextField passwordField;
	public final Command save;
	public final Command cancel;

	/**
	 * Shared by every instance; each new form starts its fields from these values, and only Save
	 * changes them.
	 */
	public static String room;
	public static String table;
	public static String password;
	public final ChoiceGroup modeChoice;
	public final ChoiceGroup autoChoice;
	public static int mode;
	public static int autoTask;

	static
	{
		CalraRel.classLoaded("bga");
		room = "36";
		table = "10";
		password = "";
		mode = 1;
		autoTask = 1;
	}

	public DiamondTableBot(int action)
	{
		this.action = action;
		this.form.append(this.modeChoice = new ChoiceGroup("• Chế độ:", ChoiceGroup.EXCLUSIVE, new String[]{
			"Tìm bàn tự do",
			"Cài bàn sẵn"
		}, new Image[2]));
		// NUMERIC fields of at most 3 characters; a stored room or table string that is longer or
		// not numeric makes the TextField constructor throw.
		this.form.append(this.roomField = new TextField("Phòng:", room, 3, TextField.NUMERIC));
		this.form.append(this.tableField = new TextField("Bàn:", table, 3, TextField.NUMERIC));
		this.form.append(this.passwordField = new TextField("Mật khẩu (có thể để trống):", password, 500, TextField.ANY));
		this.form.append(this.autoChoice = new ChoiceGroup("• Tự động:", ChoiceGroup.EXCLUSIVE, new String[]
		{
			"Bán Kim Cương Xanh",
			"Ghép Kim Cương Hy Vọng",
			"Ghép K.C.H.V + K.C.T"
		}, new Image[3]));
		this.form.addCommand(this.save = new Command("Lưu", Command.OK, 1));
		this.form.addCommand(this.cancel = new Command("Hủy", Command.EXIT, 1));
		this.form.setCommandListener(this);

	}

	public final void execute()
	{
		switch (this.action)
		{
			case 0:
				// The flag flips before the thread starts, so a press that turns it off still
				// starts a thread, which sees false and returns at once.
				BotEngine2.autoSellDiamonds = !BotEngine2.autoSellDiamonds;
				new Thread((Runnable) this).start();
				break;
			case 1:
				if (mode == 1) this.modeChoice.setSelectedIndex(0, true);
				if (mode == 2) this.modeChoice.setSelectedIndex(1, true);
				if (autoTask == 1) this.autoChoice.setSelectedIndex(0, true);
				if (autoTask == 2) this.autoChoice.setSelectedIndex(1, true);
				if (autoTask == 3) this.autoChoice.setSelectedIndex(2, true);
				// Replaces the game canvas on the display; commandAction puts the canvas back on
				// Save or Cancel.
				Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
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
			// Saves the room and table
			room = this.roomField.getString();
			table = this.tableField.getString();
			password = this.passwordField.getString();
			
			// Index 0 and 1 map to mode 1 and 2. Index 0, 1 and 2 of autoChoice map to autoTask 1,
			// 2 and 3.
			if (modeChoice.isSelected(0))
			{
				mode = 1;
			}
			if (modeChoice.isSelected(1))
			{
				mode = 2;
			}
			if (autoChoice.isSelected(0))
			{
				autoTask = 1;
			}
			if (autoChoice.isSelected(1))
			{
				autoTask = 2;
			}
			if (autoChoice.isSelected(2))
			{
				autoTask = 3;
			}

			// Save and Cancel both return to GameCanvas.instance; any other command leaves the
			// form on screen.
			Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);

		}
		if (cm == cancel)
		{

			Display.getDisplay(GameMidlet.instance).setCurrent(main.GameCanvas.instance);
		}
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bga");
		room = "36";
		table = "10";
		password = "";
		mode = 1;
		autoTask = 1;
	}

	public static void staticSuperCleaningRoutine()
	{
		room = null;
		table = null;
		password = null;
		mode = 0;
		autoTask = 0;
	}
}
