/*
 * Settings screen made of two LCDUI forms. The main form edits a comma-separated entry list, a
 * speed and a percentage; the add form builds one id:value pair that is appended to that list. The
 * constructor builds both forms and loads the three values from a record store. OK on the main
 * form checks the fields, stores the percentage in Config2.ratePercent, writes all three strings
 * as records 1 to 3, and returns to the screen that was current when execute ran. The add command
 * on the entry field shows a KeyCaptureCanvas built with this screen.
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

import main.GameMidlet;
import main.GameCanvas;

import calrarel.CalraRel;

public final class SettingsScreen implements Action, CommandListener, ItemCommandListener {
   
    /**
     * Display of the running MIDlet; every screen switch in this class goes through it.
     */
    public Display display = Display.getDisplay(GameMidlet.instance);
    /**
     * Set in execute to the game canvas; both OK and Back on the main form return here.
     */
    private Displayable previousScreen;
    private Form mainForm;
    public Form addForm;
    /**
     * Holds comma-separated id:value pairs, up to 10000 characters.
     */
    private TextField entriesField;
    private TextField speedField;
    private TextField percentField;
    public TextField idField;
    public TextField valueField;

	private Command okCommand;
	private Command backCommand;
	private Command addCommand;
    
    public SettingsScreen() {
        this.mainForm = new Form(Strings.autoSettingsTexts[0]);
        this.addForm = new Form(Strings.autoSettingsTexts[1]);
        this.entriesField = new TextField(Strings.autoSettingsTexts[2], "", 10000, TextField.ANY);
        // Speed 100 and percentage 35 stay as the values unless a saved store replaces them.
        this.speedField = new TextField(Strings.autoSettingsTexts[3], "100", 10, TextField.NUMERIC);
        this.percentField = new TextField(Strings.autoSettingsTexts[4], "35", 3, TextField.NUMERIC);
        this.idField = new TextField(Strings.autoSettingsTexts[5], "", 3, TextField.NUMERIC);
        this.valueField = new TextField(Strings.autoSettingsTexts[6], "0", 100, TextField.NUMERIC);
        this.okCommand = new Command(Strings.autoSettingsTexts[7], Command.OK, 0);
        this.backCommand = new Command(Strings.autoSettingsTexts[8], Command.CANCEL, 1);
        // An ITEM command attached only to the entry field, so it is handled by the Item overload
        // of commandAction.
        this.addCommand = new Command(Strings.autoSettingsTexts[9], Command.ITEM, 2);
        this.mainForm.setTicker(new Ticker("http://gameportal.example - modsite.example"));
        this.mainForm.append(this.entriesField);
        this.mainForm.append(this.speedField);
        this.mainForm.append(this.percentField);
        this.mainForm.append(Strings.autoSettingsTexts[10]);
        this.mainForm.append(Strings.autoSettingsTexts[11]);
        this.mainForm.append(Strings.autoSettingsTexts[12]);
        this.mainForm.addCommand(this.okCommand);
        this.mainForm.addCommand(this.backCommand);
        this.mainForm.setCommandListener(this);
        this.entriesField.addCommand(this.addCommand);
        this.entriesField.setItemCommandListener(this);
        this.addForm.append(this.idField);
        this.addForm.append(this.valueField);
        this.addForm.append(Strings.autoSettingsTexts[13]);
        this.addForm.addCommand(this.okCommand);
        this.addForm.addCommand(this.backCommand);
        this.addForm.setCommandListener(this);
        // Restore the saved values; a store with fewer than three records is discarded.
        try {
            RecordStore store;
            // The store is opened without creating it, so a first run leaves the fields at their
            // defaults.
            if ((store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], false, "oi")) == null || store.getNumRecords() < 3) {
                if (store != null) {
                    store.closeRecordStore();
                    CalraRel.deleteRecordStore(Strings.autoSettingsTexts[16], "oi");
                }
                return;
            }
            // Record ids start at 1; records 1, 2 and 3 hold the entries, speed and percentage,
            // the order the OK handler writes them.
            final byte[] record = store.getRecord(1);
            final byte[] record2 = store.getRecord(2);
            final byte[] record3 = store.getRecord(3);
            // Bytes are decoded with the platform default encoding, matching getBytes when saving.
            this.entriesField.setString(new String(record));
            this.speedField.setString(new String(record2));
            this.percentField.setString(new String(record3));
            store.closeRecordStore();
        }
        catch (NumberFormatException ex) {}
        catch (RecordStoreException ex2) {}
    }
    
    public final void execute() {
        // A running IntervalScheduler gets Config2.enabled cleared, and an IntervalScheduler built
        // with false is executed before the form is shown.
        if (IntervalScheduler.running) {
            Config2.enabled = false;
            new IntervalScheduler(false).execute();
        }
        // Must be recorded before setCurrent, or the OK and Back handlers would switch back to the
        // form itself.
        this.previousScreen = main.GameCanvas.instance;
        this.display.setCurrent(this.mainForm);
    }

	static {
		CalraRel.classLoaded("oi");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("oi");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public void commandAction(Command arg0, Displayable arg1) {
		// CalraRel.previewCommandAction sees every command first; when it returns true nothing
		// below runs.
		if (CalraRel.previewCommandAction(this, arg0, arg1)) {
			return;
		}
		if (arg1 == this.mainForm) {
            if (arg0 == this.okCommand) {
                final String trim = this.entriesField.getString().trim();
                final String trim2 = this.speedField.getString().trim();
                final String trim3 = this.percentField.getString().trim();
                // Any field empty after trimming shows the error alert, and nothing is applied or
                // saved.
                if (trim.equals("") || trim2.equals("") || trim3.equals("")) {
                    this.display.setCurrent(new Alert(Strings.autoSettingsTexts[14], Strings.autoSettingsTexts[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    // Only the percentage is parsed; "35" sets 35 while "3a" shows the alert and
                    // saves nothing. The entries and speed are stored as plain text.
                    Config2.ratePercent = Integer.parseInt(trim3);
                }
                catch (NumberFormatException ex2) {
                    this.display.setCurrent(new Alert(Strings.autoSettingsTexts[14], Strings.autoSettingsTexts[15], null, AlertType.ERROR));
                    return;
                }
                try {
                    RecordStore store;
                    // Opened with create true; a new empty store gets three one-byte records so
                    // that setRecord on ids 1 to 3 finds existing records.
                    if ((store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], true, "oi")).getNumRecords() <= 0) {
                        for (int i = 0; i < 3; ++i) {
                            store.addRecord(new byte[1], 0, 1);
                        }
                    }
                    final byte[] bytes = trim.getBytes();
                    final byte[] bytes2 = trim2.getBytes();
                    final byte[] bytes3 = trim3.getBytes();
                    store.setRecord(1, bytes, 0, bytes.length);
                    store.setRecord(2, bytes2, 0, bytes2.length);
                    store.setRecord(3, bytes3, 0, bytes3.length);
                    store.closeRecordStore();
                }
                catch (RecordStoreException ex) {}
                // Runs even when the store write threw, so the saved message appears either way.
                this.display.setCurrent(this.previousScreen);
                main.GameCanvas.showMessage(Strings.autoSettingsTexts[17]);
			}
            // The OK branch falls through to this check, which simply fails for OK.
            if (arg0 == this.backCommand) {
                this.display.setCurrent(this.previousScreen);
            }
        }
        if (arg1 == this.addForm) {
            if (arg0 == this.okCommand) {
                // Append the new "id:value" pair to the comma-separated entry list.
                final String s = this.idField.getString().trim() + ":" + this.valueField.getString().trim();
                // An empty list takes the pair alone; otherwise a comma is added, so "5:0" then
                // "7:2" gives "5:0,7:2". The emptiness test uses the trimmed text, but the
                // untrimmed text is what gets extended.
                if (this.entriesField.getString().trim().equals("")) {
                    this.entriesField.setString(s);
                }
                else {
                    this.entriesField.setString(this.entriesField.getString() + "," + s);
                }
                // The add form's fields are not cleared, so the last id and value are still there
                // on the next visit.
                this.display.setCurrent(this.mainForm);
            }
            if (arg0 == this.backCommand) {
                this.display.setCurrent(this.mainForm);
            }
        }
	}

	public void commandAction(Command arg0, Item arg1) {
		// Only the add command is handled; the capture canvas receives this screen, whose add form
		// and id and value fields are public.
		if (arg0 == this.addCommand) {
            this.display.setCurrent(new KeyCaptureCanvas(this));
        }
	}
}
