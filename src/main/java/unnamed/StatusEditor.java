/*
 * Edits a text stored under AutoMessenger.linesKey through a TextBox filled with the stored text,
 * or with a default when none is stored. OK with non-empty trimmed text turns each newline into
 * "/n", saves the result under the same key, returns to the game canvas and opens its input dialog
 * with StepAction 3, prefilled with AutoMessenger.intervalSeconds. Any other command returns to
 * the canvas without saving.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

import calrarel.CalraRel;

/**
 * An editor of a saved text. The user can write a new text and save it; line breaks are saved
 * as "/n".
 */
public final class StatusEditor implements Action, CommandListener {

    /**
     * Input is capped at 1024 characters; NON_PREDICTIVE turns off predictive text entry.
     */
    private final TextBox editor =
            new TextBox(Strings.texts[0][1], null, 1024, TextField.NON_PREDICTIVE);
    private final Command okCommand =
            new Command(Strings.commandTexts[0], Command.OK, 1);
    private final Command cancelCommand =
            new Command(Strings.commandTexts[4], Command.BACK, 1);
    private String statusText;

    static {
        CalraRel.classLoaded("bcb");
    }

    public StatusEditor() {
        // Read only once, when the object is built, so the TextBox later keeps whatever this
        // instance last showed.
        statusText = Preferences.load(AutoMessenger.linesKey);
        // A missing or empty stored text falls back to the default at Strings.texts[0][5].
        if (statusText == null || statusText.length() == 0) {
            statusText = Strings.texts[0][5];
        }
        editor.setTicker(new Ticker("http://downloads.example - links.example"));
        // The stored form is shown as is, so line breaks saved earlier appear as a literal /n.
        editor.setString(statusText);
        editor.addCommand(okCommand);
        editor.addCommand(cancelCommand);
        editor.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable screen) {
        if (!CalraRel.previewCommandAction(this, command, screen)) {
            if (screen == editor && command == okCommand) {
                statusText = editor.getString().trim();
                if (statusText.length() > 0) {
                    // Example: typing "hi", a newline and "bye" stores "hi/nbye".
                    statusText = StringTools.replace(statusText, "\n", "/n");
                    Preferences.save(AutoMessenger.linesKey, statusText);
                    Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
                    // The next step asks for the interval and starts from the current
                    // AutoMessenger.intervalSeconds.
                    main.GameCanvas.inputDialog.show(Strings.texts[0][8],
                            new StepAction((byte) 3), 1);
                    main.GameCanvas.inputDialog.setText(
                            Integer.toString(AutoMessenger.intervalSeconds));
                    return;
                }
            }
            // Reached on Cancel, and on OK with blank text, which leaves the stored text
            // unchanged.
            Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
        }
    }

    public final void execute() {
        Display.getDisplay(main.GameMidlet.instance).setCurrent(editor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcb");
    }

    /**
     * statusText is an instance field, so there is no static state to clear.
     */
    public static void staticSuperCleaningRoutine() {
    }
}
