/*
 * Lets the player edit two delays, a minute count after which the game exits, and two on/off
 * options, in an LCDUI form shown in place of the game canvas. execute() copies the current values
 * from SettingsAction, GameState and the static minute count into the fields. commandAction()
 * checks a save, writes the values back to those shared fields, sets or clears ExitTimer.deadline,
 * and stores both delays as decimal text in records 1 and 2. Save and back both return the display
 * to GameCanvas.instance.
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

public final class AutoDiamondSettingsScreen
        implements Action, CommandListener {
    private final Form form = new Form("Auto Diamond");
    private final TextField firstDelayField = new TextField(Strings.optionTexts[7], null, 5, TextField.NUMERIC);
    private final TextField secondDelayField = new TextField(Strings.optionTexts[11], null, 5, TextField.NUMERIC);
    private final TextField exitMinutesField = new TextField("Tự thoát game (phút):", null, 3, TextField.NUMERIC);
    /**
     * Choice indexes 0 and 1 map to GameState.options[0] and [1], both when the form is filled and
     * when it is saved.
     */
    private final ChoiceGroup optionsGroup = new ChoiceGroup("Tùy chọn:", ChoiceGroup.MULTIPLE);
    private final Command saveCommand = new Command("Lưu", Command.OK, 1);
    private final Command backCommand = new Command("Quay lại", Command.BACK, 2);
    private Display display;
    /**
     * Static, so every instance shares the last saved count and the next execute shows it again;
     * the cleaning routine resets it to 0.
     */
    private static int durationMinutes;

    static {
        CalraRel.classLoaded("bks");
        durationMinutes = 0;
    }

    public AutoDiamondSettingsScreen() {
        AutoDiamondSettingsScreen self = this;
        display = Display.getDisplay(main.GameMidlet.instance);
        self.optionsGroup.append("Tự bỏ NHB", null);
        self.optionsGroup.append("Tự bỏ KCX", null);
        self.form.append(self.firstDelayField);
        self.form.append(self.secondDelayField);
        self.form.append(self.exitMinutesField);
        self.form.append(self.optionsGroup);
        self.form.addCommand(self.saveCommand);
        self.form.addCommand(self.backCommand);
        self.form.setCommandListener(self);
    }

    public final void execute() {
        firstDelayField.setString(Integer.toString(SettingsAction.delayMin));
        secondDelayField.setString(Integer.toString(SettingsAction.delayMax));
        exitMinutesField.setString(Integer.toString(durationMinutes));
        optionsGroup.setSelectedIndex(0, GameState.options[0]);
        optionsGroup.setSelectedIndex(1, GameState.options[1]);
        display.setCurrent(form);
    }

    private void showAlert(String title, String message, AlertType type) {
        Alert alert = new Alert(title, message, null, type);
        // The alert stays until the user dismisses it, and the display then goes back to the form.
        alert.setTimeout(Alert.FOREVER);
        display.setCurrent(alert);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // When the CalraRel hook returns true, it has taken the command and the form does nothing.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if ((displayable == form) && (command == saveCommand)) {
            String storeName = firstDelayField.getString().trim();
            String secondStr = secondDelayField.getString().trim();
            String durationStr = exitMinutesField.getString().trim();
            // Only the two delays are checked for blanks; a blank minute field fails in parseInt
            // and gets the number alert.
            if ((storeName.length() == 0) || (secondStr.length() == 0)) {
                showAlert("Lỗi!", "Không được để trống!", AlertType.ERROR);
                return;
            }
            try {
                int i = Integer.parseInt(storeName);
                int j = Integer.parseInt(secondStr);
                // The minute count is stored here, before the delay ranges below are checked.
                durationMinutes = Integer.parseInt(durationStr);
                if ((i < 0) || (i > 20000)) {
                    showAlert("Lỗi!", Strings.optionTexts[10], AlertType.ERROR);
                    return;
                }
                if ((j < 0) || (j > 30000)) {
                    showAlert("Lỗi!", Strings.optionTexts[12], AlertType.ERROR);
                    return;
                }
                SettingsAction.delayMin = i;
                SettingsAction.delayMax = j;
                // A positive count sets the deadline in milliseconds from now, e.g. 5 minutes
                // gives now + 300000. The three-digit field caps the int product at 999 × 60000 =
                // 59940000. Zero or a negative count clears the deadline.
                if (durationMinutes > 0)
                    ExitTimer.deadline = (System.currentTimeMillis() + durationMinutes * 60 * 1000);
                else {
                    durationMinutes = 0;
                    ExitTimer.deadline = 0L;
                }
                GameState.options[0] = optionsGroup.isSelected(0);
                GameState.options[1] = optionsGroup.isSelected(1);
                RecordStore recordStore = CalraRel.openRecordStore(Strings.optionTexts[13], true, "bks");
                // A new store gets two one-byte placeholders so that records 1 and 2 exist for
                // setRecord.
                if (recordStore.getNumRecords() <= 0) {
                    recordStore.addRecord(new byte[1], 0, 1);
                    recordStore.addRecord(new byte[1], 0, 1);
                }
                // Only the delays are written to the store; the minute count and the options are
                // kept in memory only.
                byte[] bytes1 = String.valueOf(i).getBytes();
                byte[] bytes2 = String.valueOf(j).getBytes();
                recordStore.setRecord(1, bytes1, 0, bytes1.length);
                recordStore.setRecord(2, bytes2, 0, bytes2.length);
                recordStore.closeRecordStore();
            } catch (NumberFormatException e) {
                showAlert("Lỗi!", "Thời gian phải là một số nguyên!", AlertType.ERROR);
                return;
            } catch (RecordStoreException e) {
                showAlert("Lỗi!", "Không thể lưu dữ liệu cài đặt!", AlertType.ERROR);
                return;
            }
            display.setCurrent(main.GameCanvas.instance);
        } else {
            display.setCurrent(main.GameCanvas.instance);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bks");
        durationMinutes = 0;
    }

    public static void staticSuperCleaningRoutine() {
        durationMinutes = 0;
    }
}
