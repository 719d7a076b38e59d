/*
 * Builds two LCDUI forms for an automation setting: a settings form with a long text field and two
 * numeric fields, and an entry form whose save appends an id:value pair to that text field. The
 * constructor loads the three values from a record store when it holds at least three records, and
 * deletes the store otherwise. execute stops a running IntervalScheduler and shows the settings
 * form, with the game canvas as the screen to go back to. Saving checks the fields, sets
 * Config2.ratePercent from the third field, writes the three strings as records 1 to 3 and returns
 * to the canvas with a message.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * A settings form: a text and two numeric values. The settings are saved as three records of a
 * RecordStore and read when the screen is created. A second form adds "a:b" pairs to the text.
 */
public final class AutoSettings implements Action, CommandListener, ItemCommandListener {

    /**
     * Taken once in the constructor from the midlet's Display; every screen switch in this class
     * goes through it.
     */
    public Display display;
    /**
     * The screen that Back and a finished save return to. execute sets it to the game canvas, so
     * commandAction relies on execute having run first.
     */
    private Displayable previous;
    private Form settingsForm;
    public Form entryForm;
    private TextField entriesField;
    private TextField speedField;
    private TextField percentField;
    /**
     * idField and valueField are the entry form's inputs, joined as id:value when that form's save
     * command fires.
     */
    public TextField idField;
    public TextField valueField;
    private Command saveCommand;
    private Command backCommand;
    private Command editCommand;

    static {
        CalraRel.classLoaded("bcc");
    }

    public AutoSettings() {
        settingsForm = new Form(Strings.autoSettingsTexts[0]);
        entryForm = new Form(Strings.autoSettingsTexts[1]);
        // Holds the comma-separated pairs built by the entry form, up to 10000 characters.
        entriesField = new TextField(Strings.autoSettingsTexts[2], "", 10000, TextField.ANY);
        // The size limits of 10, 3, 3 and 100 cap the values' lengths.
        speedField = new TextField(Strings.autoSettingsTexts[3], "100", 10, TextField.NUMERIC);
        // Default 35; on save this value is parsed into Config2.ratePercent.
        percentField = new TextField(Strings.autoSettingsTexts[4], "35", 3, TextField.NUMERIC);
        idField = new TextField(Strings.autoSettingsTexts[5], "", 3, TextField.NUMERIC);
        valueField = new TextField(Strings.autoSettingsTexts[6], "0", 100, TextField.NUMERIC);
        // Both forms share saveCommand and backCommand, so commandAction tells them apart by screen.
        saveCommand = new Command(Strings.autoSettingsTexts[7], Command.OK, 0);
        backCommand = new Command(Strings.autoSettingsTexts[8], Command.CANCEL, 1);
        // Attached only to entriesField as an item command, so it reaches the Item overload of
        // commandAction, not the form listener.
        editCommand = new Command(Strings.autoSettingsTexts[9], Command.ITEM, 2);
        display = Display.getDisplay(main.GameMidlet.instance);
        settingsForm.setTicker(new Ticker("http://downloads.example - links.example"));

        settingsForm.append(entriesField);
        settingsForm.append(speedField);
        settingsForm.append(percentField);
        settingsForm.append(Strings.autoSettingsTexts[10]);
        settingsForm.append(Strings.autoSettingsTexts[11]);
        settingsForm.append(Strings.autoSettingsTexts[12]);
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(backCommand);
        settingsForm.setCommandListener(this);

        // The edit command appears only while the long text field has focus.
        entriesField.addCommand(editCommand);
        entriesField.setItemCommandListener(this);

        entryForm.append(idField);
        entryForm.append(valueField);
        entryForm.append(Strings.autoSettingsTexts[13]);
        entryForm.addCommand(saveCommand);
        entryForm.addCommand(backCommand);
        entryForm.setCommandListener(this);

        try {
            RecordStore store;
            // Opened without create. If the store is missing or has fewer than three records, the
            // fields keep their defaults, and an existing store is deleted so that a later save
            // recreates it with three placeholder records.
            if ((store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], false, "bcc")) == null
                    || store.getNumRecords() < 3) {
                if (store != null) {
                    store.closeRecordStore();
                    CalraRel.deleteRecordStore(Strings.autoSettingsTexts[16], "bcc");
                }
                return;
            }
            // RMS record ids start at 1, so records 1, 2 and 3 hold text, speed and percent in the
            // order that save writes them.
            byte[] msgBytes = store.getRecord(1);
            byte[] speedBytes = store.getRecord(2);
            byte[] delayBytes = store.getRecord(3);
            // new String(bytes) uses the platform default encoding, the same one getBytes uses on
            // save.
            entriesField.setString(new String(msgBytes));
            speedField.setString(new String(speedBytes));
            percentField.setString(new String(delayBytes));
            store.closeRecordStore();
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    /**
     * When the scheduler is running, Config2.enabled is cleared before a new
     * IntervalScheduler(false) runs. previous is always reset to the game canvas, whichever screen
     * was current.
     */
    public final void execute() {
        if (IntervalScheduler.running) {
            Config2.enabled = false;
            new IntervalScheduler(false).execute();
        }
        previous = main.GameCanvas.instance;
        display.setCurrent(settingsForm);
    }

    public final void commandAction(Command command, Displayable screen) {
        String speedStr;
        String delayStr;
        String message;
        // CalraRel gets the first look at each command; when it returns true, nothing below runs.
        if (!CalraRel.previewCommandAction(this, command, screen)) {
            if (screen == settingsForm) {
                if (command != saveCommand) {
                    if (command == backCommand) {
                        display.setCurrent(previous);
                    }
                } else {
                    message = entriesField.getString().trim();
                    speedStr = speedField.getString().trim();
                    delayStr = percentField.getString().trim();
                    // All three trimmed fields must be non-empty. Otherwise an error alert is
                    // shown over the current form and nothing is stored or changed.
                    if (message.equals("") || speedStr.equals("") || delayStr.equals("")) {
                        display.setCurrent(new Alert(Strings.autoSettingsTexts[14], Strings.autoSettingsTexts[15], null, AlertType.ERROR));
                        return;
                    }
                    try {
                        // Only the percent is parsed; the speed string is stored exactly as
                        // trimmed. A parse failure shows the same alert and stops before the store
                        // is touched.
                        Config2.ratePercent = Integer.parseInt(delayStr);
                    } catch (NumberFormatException nfe) {
                        display.setCurrent(new Alert(Strings.autoSettingsTexts[14], Strings.autoSettingsTexts[15], null, AlertType.ERROR));
                        return;
                    }
                    try {
                        RecordStore store;
                        // Opened with create. A brand-new store gets three one-byte placeholder
                        // records, so that ids 1 to 3 exist for setRecord to overwrite.
                        if ((store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], true, "bcc")).getNumRecords() <= 0) {
                            for (int i = 0; i < 3; i++) {
                                store.addRecord(new byte[1], 0, 1);
                            }
                        }
                        byte[] msgBytes = message.getBytes();
                        byte[] speedBytes = speedStr.getBytes();
                        byte[] delayBytes = delayStr.getBytes();
                        store.setRecord(1, msgBytes, 0, msgBytes.length);
                        store.setRecord(2, speedBytes, 0, speedBytes.length);
                        store.setRecord(3, delayBytes, 0, delayBytes.length);
                        store.closeRecordStore();
                    } catch (RecordStoreException rse) {
                    }
                    // Reached even after a storage exception, so the form closes and the done
                    // message shows, with Config2.ratePercent already updated.
                    display.setCurrent(previous);
                    main.GameCanvas.showMessage(Strings.autoSettingsTexts[17]);
                }
            }
            if (screen == entryForm) {
                if (command == saveCommand) {
                    // Adds a "code:seconds" pair: fields 5 and 30 turn "2:10" into "2:10,5:30".
                    // An empty message takes the pair alone.
                    String entry = idField.getString().trim() + ":" + valueField.getString().trim();
                    if (entriesField.getString().trim().equals("")) {
                        entriesField.setString(entry);
                    } else {
                        entriesField.setString(entriesField.getString() + "," + entry);
                    }
                    display.setCurrent(settingsForm);
                }
                if (command == backCommand) {
                    display.setCurrent(settingsForm);
                }
            }
        }
    }

    /**
     * Only editCommand is handled. The capture canvas is given this object.
     */
    public final void commandAction(Command command, Item item) {
        if (command == editCommand) {
            display.setCurrent(new KeyCaptureCanvas2(this));
        }
    }

    /**
     * Repeats the static block's CalraRel registration under the same key.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcc");
    }

    /**
     * The class has no static fields, so there is nothing to clear.
     */
    public static void staticSuperCleaningRoutine() {
    }
}
