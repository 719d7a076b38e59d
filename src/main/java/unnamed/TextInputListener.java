/*
 * Command listener for a text entry screen. Unless CalraRel.previewCommandAction claims the
 * command, OK with text sends the text through GameManager.sendText with byte 2. That send, and
 * any other command, ends by restoring full-screen mode and showing the game canvas.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public final class TextInputListener implements CommandListener {
    private final Command okCommand;
    private final TextField textField;

    static {
        CalraRel.classLoaded("bpu");
    }

    /**
     * Only the given OK command triggers a send; every other command just closes the entry screen.
     */
    TextInputListener(Command okCommand, TextField textField) {
        this.okCommand = okCommand;
        this.textField = textField;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // When CalraRel reports the command as handled, it is skipped here.
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (command == this.okCommand) {
                // OK with an empty field returns early and stays on the entry screen, with nothing
                // sent.
                if (this.textField.getString().equals("")) {
                    return;
                }

                GameManager.getInstance().sendText((byte) 2, this.textField.getString());
            }

            ((Canvas) main.GameCanvas.instance).setFullScreenMode(true);
            // Full-screen mode is set again before the canvas is shown.
            Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
