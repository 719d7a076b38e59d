package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * "Auto Troll", the chat mimic of the game's strings (UiStrings2.chatMenuLabels, "Nhái
 * :))"): the bot says again each line that the nick it was given says. Step 1 offers it on or off,
 * 2 asks for the nick, 3 turns it on with the nick typed, 4 turns it off.
 */
public final class TrollAction implements Action {
    /** The nick whose lines are said again; null while off. */
    public static String nick;
    private final int step;

    static {
        CalraRel.classLoaded("TrollAction");
    }

    public TrollAction(int step) {
        this.step = step;
    }

    public void execute() {
        switch (step) {
            case 1:
                Vector items = new Vector();
                items.addElement(new MenuItem2(UiStrings2.chatMenuLabels[1], new TrollAction(2)));
                items.addElement(new MenuItem2(UiStrings2.chatMenuLabels[2], new TrollAction(4)));
                items.addElement(MenuScreen.backItem);
                MenuScreen.showMenu(UiStrings2.chatMenuLabels[0], items);
                break;
            case 2:
                main.GameCanvas.inputDialog.show(UiStrings2.chatMenuLabels[3], new TrollAction(3), InputBoxMode.INPUTBOX_TEXT);
                break;
            case 3:
                nick = main.GameCanvas.inputDialog.getText();
                main.GameCanvas.showMessage(UiStrings2.chatMenuLabels[4]);
                break;
            case 4:
                nick = null;
                main.GameCanvas.showMessage(UiStrings2.chatMenuLabels[5]);
                break;
        }
    }

    /**
     * A chat line heard: the nick's lines are said again, the player's own never (the bot would
     * answer itself for ever).
     */
    public static void hear(String name, String text) {
        if (name.equals(nick) && !name.equals(main.GameCanvas.player.name)) {
            ActionDispatcher.getInstance().send(text);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TrollAction");
    }

    public static void staticSuperCleaningRoutine() {
        nick = null;
    }
}
