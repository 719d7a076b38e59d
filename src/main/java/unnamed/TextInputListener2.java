/*
 * Handles commands from a text entry screen unless CalraRel handles them first. OK with non-empty
 * text sends the field's text through GameManager.sendText with type 2. After that, and after any
 * other command, the game canvas is shown again in full-screen mode.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

public final class TextInputListener2 implements CommandListener {
    private final Command okCommand;
    private final TextField inputField;

    static {
        CalraRel.classLoaded("xc");
    }

    TextInputListener2(Command okCommand, TextField inputField) {
        this.okCommand = okCommand;
        this.inputField = inputField;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // When CalraRel reports the command as handled, nothing else happens here.
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (command == this.okCommand) {
            String name = this.inputField.getString();
            // Empty text returns before the screen switch, so the entry screen stays up. Any other
            // command, or OK with text, goes back to the canvas.
            if (name.equals("")) {
                return;
            }
            GameManager.getInstance().sendText((byte) 2, this.inputField.getString());
        }
        // Return to the main canvas screen
        ((Canvas) main.GameCanvas.instance).setFullScreenMode(true);
        Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xc"); }
}
