package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * Holds the settings form and the auto-loop thread; the field i picks which action execute() runs,
 * so one class serves several menu entries.
 */
public final class ShopSettingsScreen extends Thread implements Action, CommandListener {

    public int i;

    public final Form f = new Form("Cài đặt");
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

    /**
     * chedo is 1 or 2 and tudong is 1 to 3, one-based counterparts of the cg1 and cg2 indexes;
     * they are 0 only after staticSuperCleaningRoutine.
     */
    public static int chedo;
    public static int tudong;

    static {
        CalraRel.classLoaded("bys");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    public ShopSettingsScreen(int i) {
        this.i = i;
        // Type 1 is EXCLUSIVE, so exactly one mode is selected at a time.
        this.cg1 = new ChoiceGroup("• Chế độ:", ChoiceGroup.EXCLUSIVE, new String[]{"Tìm bàn tự do", "Cài bàn sẵn"}, new Image[2]);
        f.append(this.cg1);
        // Constraint 2 is NUMERIC with at most 3 characters; the initial value must fit or the
        // constructor throws.
        f.append(this.tphong = new TextField("Phòng:", iphong, 3, TextField.NUMERIC));
        f.append(this.tban = new TextField("Bàn:", iban, 3, TextField.NUMERIC));
        // Constraint 0 allows any text, up to 500 characters.
        f.append(this.tmk = new TextField("Mật khẩu (có thể để trống):", imk, 500, TextField.ANY));
        this.cg2 = new ChoiceGroup("• Tự động:", ChoiceGroup.EXCLUSIVE, new String[]{"Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T"}, new Image[3]);
        f.append(this.cg2);
        f.addCommand(this.save = new Command("Lưu", Command.OK, 1));
        f.addCommand(this.cancel = new Command("Hủy", Command.EXIT, 1));
        f.setCommandListener(this);
    }

    @Override
    public final void execute() {
        // Values of i outside 0 to 3 do nothing.
        switch (i) {
            case 0:
                // Flipping the flag off ends the loop in run(); each flip starts a new thread, and
                // the loop of the one before ends.
                BotEngine2.autoSellDiamonds =  !BotEngine2.autoSellDiamonds;
                (worker = new Thread(this)).start();
                return;
            case 1:
                // Copies the stored values onto the form so a cancelled edit is not shown next
                // time; out-of-range values leave the current selection.
                if (chedo == 1) {
                    cg1.setSelectedIndex(0, true);
                }
                if (chedo == 2) {
                    cg1.setSelectedIndex(1, true);
                }
                if (tudong == 1) {
                    cg2.setSelectedIndex(0, true);
                }
                if (tudong == 2) {
                    cg2.setSelectedIndex(1, true);
                }
                if (tudong == 3) {
                    cg2.setSelectedIndex(2, true);
                }
                Display.getDisplay(main.GameMidlet.instance).setCurrent(f);
                return;
            case 2:
                BotEngine2.ruong = true;
                waptai1shack2.tb = false;
                return;
            case 3:
                BotEngine2.ruong = false;
                ActionDispatcher.getInstance().dispatch(3, 0, 0);
        }
    }

    @Override
    public void run() {
        // The flag is re-read on every 100 ms pass, so turning it off stops the loop after the
        // current auto() call.
        while (BotEngine2.autoSellDiamonds && worker == Thread.currentThread()) {
            waptai1shack2.auto();
            BotEngine2.Sleep(100L);
        }
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // CalraRel sees the command first; a true return means it consumed it.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command == save) {
                // Text is stored as entered, with no range check on the numeric fields.
                iphong = tphong.getString();
                iban = tban.getString();
                imk = tmk.getString();
                if (cg1.isSelected(0)) {
                    chedo = 1;
                }
                if (cg1.isSelected(1)) {
                    chedo = 2;
                }
                if (cg2.isSelected(0)) {
                    tudong = 1;
                }
                if (cg2.isSelected(1)) {
                    tudong = 2;
                }
                if (cg2.isSelected(2)) {
                    tudong = 3;
                }
                Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
            }
            if (command == cancel) {
                Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
            }
        }
    }

    /**
     * Repeats the static initializer so a reused class returns to its defaults.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bys");
        iphong = "36";
        iban = "10";
        imk = "";
        chedo = 1;
        tudong = 1;
    }

    /**
     * After this, staticClinitSuperClone must run before the values are used again.
     */
    public static void staticSuperCleaningRoutine() {
        iphong = null;
        iban = null;
        imk = null;
        chedo = 0;
        tudong = 0;
    }
}
