/*
 * Shows a form for editing two delay limits, an auto-exit time in minutes and two on/off options,
 * then checks the values and stores them. execute fills the fields from
 * SettingsAction.delayMin/delayMax, the static minutes and GameState.options[0..1], and shows the
 * form. On save, commandAction writes the values back to those shared statics, sets
 * ExitTimer.deadline, saves the two delays to a record store and returns to the game canvas. Any
 * other command returns to the canvas without saving.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class AutoDiamondSettingsScreen2 implements Action, CommandListener
{
    private final Form form;
    private final TextField firstDelayField;
    private final TextField secondDelayField;
    private final TextField minutesField;
    private final ChoiceGroup optionsGroup;
    private final Command saveCommand;
    private final Command backCommand;
    private Display display;
    /**
     * Static, so each time an instance of this screen opens it shows the last saved value; 0 means
     * no auto exit. Both static routines below reset it to 0.
     */
    private static int minutes;
    
    static {
        CalraRel.classLoaded("sa");
        AutoDiamondSettingsScreen2.minutes = 0;
    }
    
    public AutoDiamondSettingsScreen2() {
        this.form = new Form("Auto Diamond");
        this.firstDelayField = new TextField(Strings.optionTexts[7], null, 5, TextField.NUMERIC);
        this.secondDelayField = new TextField(Strings.optionTexts[11], null, 5, TextField.NUMERIC);
        this.minutesField = new TextField("Tự thoát game (phút):", null, 3, TextField.NUMERIC);
        this.optionsGroup = new ChoiceGroup("Tùy chọn:", ChoiceGroup.MULTIPLE);
        this.saveCommand = new Command("Lưu", Command.OK, 1);
        this.backCommand = new Command("Quay lại", Command.BACK, 2);
        // The display is looked up once, at construction, so GameMidlet.instance must already be
        // set before this screen is built.
        this.display = Display.getDisplay(main.GameMidlet.instance);
        this.optionsGroup.append("Tự bỏ NHB", null);
        this.optionsGroup.append("Tự bỏ KCX", null);
        this.form.append(this.firstDelayField);
        this.form.append(this.secondDelayField);
        this.form.append(this.minutesField);
        this.form.append(this.optionsGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
    }
    
    @Override
    public final void execute() {
        // The fields are refilled from the shared values on each execute, so edits left with Back
        // are not shown the next time the form opens.
        this.firstDelayField.setString(Integer.toString(SettingsAction.delayMin));
        this.secondDelayField.setString(Integer.toString(SettingsAction.delayMax));
        this.minutesField.setString(Integer.toString(AutoDiamondSettingsScreen2.minutes));
        this.optionsGroup.setSelectedIndex(0, GameState.options[0]);
        this.optionsGroup.setSelectedIndex(1, GameState.options[1]);
        this.display.setCurrent(this.form);
    }
    
    /**
     * With a FOREVER timeout the user must dismiss the alert; after the single-argument
     * setCurrent, MIDP then returns to the screen that was current, which here is the form.
     */
    private void showAlert(final String s, final String s2, final AlertType alertType) {
        final Alert alert = new Alert(s, s2, null, alertType);
        alert.setTimeout(Alert.FOREVER);
        this.display.setCurrent(alert);
    }
    
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // When the preview hook returns true it has consumed the command, and nothing below runs.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (displayable == this.form && command == this.saveCommand) {
            final String limitText = this.firstDelayField.getString().trim();
            final String delayText = this.secondDelayField.getString().trim();
            final String minutesText = this.minutesField.getString().trim();
            // Only the two delay fields are checked for being empty; an empty minutes field
            // reaches parseInt and gets the integer-format alert from the handler below.
            if (limitText.length() == 0 || delayText.length() == 0) {
                this.showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
                return;
            }
            try {
                final int limit = Integer.parseInt(limitText);
                final int delay = Integer.parseInt(delayText);
                // minutes is updated before the range checks, so it keeps the parsed value even
                // when a later check shows an alert and returns.
                AutoDiamondSettingsScreen2.minutes = Integer.parseInt(minutesText);
                // Both bounds are inclusive: the first value may be 0..20000 and the second
                // 0..30000, so 25000 passes the second check but fails the first.
                if (limit < 0 || limit > 20000) {
                    this.showAlert("Lỗi!", Strings.optionTexts[10], AlertType.ERROR);
                    return;
                }
                if (delay < 0 || delay > 30000) {
                    this.showAlert("Lỗi!", Strings.optionTexts[12], AlertType.ERROR);
                    return;
                }
                SettingsAction.delayMin = limit;
                SettingsAction.delayMax = delay;
                // Example: 15 minutes gives a deadline 15*60*1000 = 900000 ms from now. The field
                // allows at most three digits, and 999*60000 still fits in an int. Zero or a
                // negative value clears the deadline and sets minutes to 0.
                if (AutoDiamondSettingsScreen2.minutes > 0) {
                    ExitTimer.deadline = System.currentTimeMillis() + AutoDiamondSettingsScreen2.minutes * 60 * 1000;
                }
                else {
                    ExitTimer.deadline = 0L;
                    AutoDiamondSettingsScreen2.minutes = 0;
                }
                // The check boxes are copied only after both ranges have passed.
                GameState.options[0] = this.optionsGroup.isSelected(0);
                GameState.options[1] = this.optionsGroup.isSelected(1);
                RecordStore recordStore;
                // The store is created if it is missing. A new store gets two one-byte records so
                // that record IDs 1 and 2 exist for the setRecord calls below, because RMS record
                // IDs start at 1.
                if ((recordStore = CalraRel.openRecordStore(Strings.optionTexts[13], true, "sa")).getNumRecords() <= 0) {
                    recordStore.addRecord(new byte[1], 0, 1);
                    recordStore.addRecord(new byte[1], 0, 1);
                }
                // The delays are stored as decimal text. Minutes and the options are kept only in
                // memory.
                final byte[] bytes = String.valueOf(limit).getBytes();
                final byte[] bytes2 = String.valueOf(delay).getBytes();
                recordStore.setRecord(1, bytes, 0, bytes.length);
                recordStore.setRecord(2, bytes2, 0, bytes2.length);
                recordStore.closeRecordStore();
            }
            catch (NumberFormatException ex) {
                this.showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
                return;
            }
            catch (RecordStoreException ex2) {
                this.showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
                return;
            }
            // A successful save returns to the game canvas. The error paths above return early and
            // leave their alert showing.
            this.display.setCurrent(main.GameCanvas.instance);
            return;
        }
        this.display.setCurrent(main.GameCanvas.instance);
    }
    
    /**
     * Repeats the static initialiser: it registers the class load and resets minutes.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sa");
        AutoDiamondSettingsScreen2.minutes = 0;
    }
    
    public static void staticSuperCleaningRoutine() {
        AutoDiamondSettingsScreen2.minutes = 0;
    }
}
