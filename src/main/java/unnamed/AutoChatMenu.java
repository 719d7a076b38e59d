package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The on/off menu of the auto chat, offered once its settings are saved: it offers the switch
 * opposite to the chat's state, then back.
 */
public final class AutoChatMenu implements Action {

    static {
        CalraRel.classLoaded("ResultScreen");
    }

    public void execute() {
        Vector items = new Vector();
        if (!AutoMessenger.running) {
            items.addElement(new MenuItem2(Strings.toggleLabels[5], new AutoMessenger(true)));
        } else {
            items.addElement(new MenuItem2(Strings.toggleLabels[6], new AutoMessenger(false)));
        }
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu(Strings.texts[0][3], items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ResultScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
