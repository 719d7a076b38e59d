/*
 * Handles four menu actions, chosen by the action field: toggling a background auto loop, showing
 * a settings form, and setting or clearing BotEngine2.ruong. The form edits room, table, password,
 * mode and autoTask, which are static, so all instances share them. The form is seeded from them
 * when it is built and again each time it opens. Save copies the inputs back and returns to
 * GameCanvas, while cancel returns without copying. The loop thread calls waptai1shack2.auto every
 * 100 ms while the shared flag is on and it is still the latest worker.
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

import calrarel.CalraRel;

/**
 * Holds the settings form and the auto-loop thread; the field action picks what execute() runs,
 * so one class serves several menu entries.
 */
public final class ShopSettingsScreen extends Thread implements Action, CommandListener {

    /**
     * Set by the constructor and read on every execute call; it is public, so it can change after
     * construction.
     */
    public int action;

    public final Form form = new Form("Cài đặt");
    public final TextField roomField;
    public final TextField tableField;
    public final TextField passwordField;
    public final Command save;
    public final Command cancel;

    /**
     * Declared volatile so an older loop sees the newer thread assigned by execute and stops; it
     * holds only the most recently started worker.
     */
    private static volatile Thread worker;
    public static String room;
    public static String table;
    public static String password;

    public final ChoiceGroup modeChoice;
    public final ChoiceGroup autoChoice;

    /**
     * mode is 1 or 2 and autoTask is 1 to 3, one-based counterparts of the modeChoice and
     * autoChoice indexes; they are 0 only after staticSuperCleaningRoutine.
     */
    public static int mode;
    public static int autoTask;

    static {
        CalraRel.classLoaded("bys");
        room = "36";
        table = "10";
        password = "";
        mode = 1;
        autoTask = 1;
    }

    public ShopSettingsScreen(int action) {
        this.action = action;
        this.modeChoice = new ChoiceGroup("• Chế độ:", ChoiceGroup.EXCLUSIVE, new String[]{"Tìm bàn tự do", "Cài bàn sẵn"}, new Image[2]);
        form.append(this.modeChoice);
        // Seeded from the current static values. A stored value longer than the three-character
        // limit, or one that is not numeric, would make the TextField constructor throw
        // IllegalArgumentException.
        form.append(this.roomField = new TextField("Phòng:", room, 3, TextField.NUMERIC));
        form.append(this.tableField = new TextField("Bàn:", table, 3, TextField.NUMERIC));
        form.append(this.passwordField = new TextField("Mật khẩu (có thể để trống):", password, 500, TextField.ANY));
        this.autoChoice = new ChoiceGroup("• Tự động:", ChoiceGroup.EXCLUSIVE, new String[]{"Bán Kim Cương Xanh", "Ghép Kim Cương Hy Vọng", "Ghép K.C.H.V + K.C.T"}, new Image[3]);
        form.append(this.autoChoice);
        form.addCommand(this.save = new Command("Lưu", Command.OK, 1));
        form.addCommand(this.cancel = new Command("Hủy", Command.EXIT, 1));
        form.setCommandListener(this);
    }

    @Override
    public final void execute() {
        // Values of action outside 0 to 3 do nothing.
        switch (action) {
            case 0:
                // Flipping the flag off ends the loop in run(); each flip starts a new thread, and
                // the loop of the one before ends.
                BotEngine2.autoSellDiamonds =  !BotEngine2.autoSellDiamonds;
                (worker = new Thread(this)).start();
                return;
            // Restores the radio buttons from the saved numbers, so edits left behind by a cancel
            // are discarded. A number outside the expected range matches no branch, and the
            // previous selection stays.
            case 1:
                if (mode == 1) {
                    modeChoice.setSelectedIndex(0, true);
                }
                if (mode == 2) {
                    modeChoice.setSelectedIndex(1, true);
                }
                if (autoTask == 1) {
                    autoChoice.setSelectedIndex(0, true);
                }
                if (autoTask == 2) {
                    autoChoice.setSelectedIndex(1, true);
                }
                if (autoTask == 3) {
                    autoChoice.setSelectedIndex(2, true);
                }
                Display.getDisplay(main.GameMidlet.instance).setCurrent(form);
                return;
            case 2:
                BotEngine2.ruong = true;
                waptai1shack2.tb = false;
                return;
            case 3:
                BotEngine2.ruong = false;
                // Case 3 is the last label, so control simply leaves the switch.
                ActionDispatcher.getInstance().dispatch(3, 0, 0);
        }
    }

    @Override
    public void run() {
        // Both conditions are checked on each pass. For example, the first toggle sets the flag
        // true and starts thread A looping. The second toggle sets it false and starts B, which
        // exits at once, while A exits after its current sleep.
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
                room = roomField.getString();
                table = tableField.getString();
                password = passwordField.getString();
                // In an exclusive group only one index is selected, so at most one branch assigns;
                // if neither is selected, the old number stays.
                if (modeChoice.isSelected(0)) {
                    mode = 1;
                }
                if (modeChoice.isSelected(1)) {
                    mode = 2;
                }
                if (autoChoice.isSelected(0)) {
                    autoTask = 1;
                }
                if (autoChoice.isSelected(1)) {
                    autoTask = 2;
                }
                if (autoChoice.isSelected(2)) {
                    autoTask = 3;
                }
                // Switches back only after all five values are copied.
                Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
            }
            if (command == cancel) {
                Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
            }
        }
    }

    /**
     * Restores the same defaults as the static initializer, so the class can be reused after
     * staticSuperCleaningRoutine.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bys");
        room = "36";
        table = "10";
        password = "";
        mode = 1;
        autoTask = 1;
    }

    public static void staticSuperCleaningRoutine() {
        room = null;
        table = null;
        password = null;
        // A value of 0 matches no branch in execute case 1, so the form then keeps whatever
        // selection it last had.
        mode = 0;
        autoTask = 0;
    }
}
