package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;
import main.GameCanvas;
import main.GameMidlet;

/**
 * The game's input dialog: a text box that asks for one entry and, on OK, returns to the game and
 * runs its callback, which reads the entry through getText(). Back returns without it and puts
 * back the text the box was shown with.
 */
public final class InputPanel extends TextBox implements CommandListener, InputBoxMode {

    final Command okCommand;
    final Command backCommand;
    private Action callback;
    /** The character the player acts on through this panel, if any. */
    public MapCharacter target;
    /** The text when the box was shown, which back restores. */
    private String shownText = "";
    /** Whether the box is to be shown anew once the game is; one showing at a time. */
    private boolean showPending;

    static {
        CalraRel.classLoaded("InputPanel");
    }

    public InputPanel() {
        super("", "", 1024, TextField.ANY);
        okCommand = new Command(GameStrings2.confirmLabel, Command.OK, 1);
        backCommand = new Command(GameStrings2.backLabel, Command.BACK, 2);
        addCommand(okCommand);
        addCommand(backCommand);
        setCommandListener(this);
    }

    /**
     * Asks for an entry of the given InputBoxMode, starting empty; the callback, where there is
     * one, runs on OK.
     */
    public void show(String title, Action callback, int mode) {
        this.callback = callback;
        setTitle(title);
        setString("");
        shownText = "";
        switch (mode) {
            case INPUTBOX_NUMBER:
                setConstraints(TextField.NUMERIC);
                break;
            case INPUTBOX_PASSWORD:
            case INPUTBOX_PASSWORD_2:
                setConstraints(TextField.PASSWORD);
                break;
            default:
                setConstraints(TextField.ANY);
                break;
        }
        if (isShown()) {
            // Asked again from its own OK: the box is shown anew once the game is, so that it takes
            // keys, in the new mode (the host drops the box's keys when it is shown over itself).
            showAnew();
        } else {
            Display.getDisplay(GameMidlet.instance).setCurrent(this);
        }
    }

    private void showAnew() {
        if (showPending) {
            return;
        }
        showPending = true;
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        Display.getDisplay(GameMidlet.instance).callSerially(new Runnable() {
            public void run() {
                // Not where OK or back has closed the box since.
                if (showPending) {
                    showPending = false;
                    Display.getDisplay(GameMidlet.instance).setCurrent(InputPanel.this);
                }
            }
        });
    }

    public String getText() {
        return getString();
    }

    /**
     * The count typed, 0 where the text is not a number.
     */
    public int getCount() {
        try {
            return Integer.parseInt(getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setText(String text) {
        setString(text);
        shownText = text;
        if (isShown()) {
            // The host draws the text of a box already shown only once the box is shown anew.
            showAnew();
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        showPending = false;
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        if (command == okCommand) {
            if (callback != null) {
                callback.execute();
            }
        } else {
            setString(shownText);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
