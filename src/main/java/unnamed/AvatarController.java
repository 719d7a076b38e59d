package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * Takes the player from the start-up splash to the start screen.
 */
public final class AvatarController {

    /** Whether the first run is behind: the start-up splash then keeps the mark "avatarSV". */
    public static boolean saved;

    private static AvatarController instance;

    static {
        CalraRel.classLoaded("AvatarController");
        saved = marked();
    }

    private static boolean marked() {
        try {
            RecordStore store = CalraRel.openRecordStore("avatarSV", false, "AvatarController");
            if (store == null) {
                return false;
            }
            store.closeRecordStore();
            return true;
        } catch (RecordStoreException e) {
            return false;
        }
    }

    public static AvatarController getInstance() {
        if (instance == null) {
            instance = new AvatarController();
        }
        return instance;
    }

    /**
     * The splash's call before it loads the options. Nothing is left to reset: each login screen
     * gets a new login form (LoginAction sets LoginScreen.instance to null), and the options are
     * loaded anew on the next line (OptionsPanel.loadAvatar).
     */
    public void reset() {
    }

    /**
     * The splash's call before it starts the controller again. Nothing is left to stop: start()
     * puts the start screen in the splash's place (BaseScreen.onEnter makes it the screen the
     * canvas ticks), and the splash drops its image (splashImage = null).
     */
    public void stop() {
    }

    public void start() {
        StartScreen.getInstance().onEnter();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AvatarController");
        saved = marked();
    }

    public static void staticSuperCleaningRoutine() {
        saved = false;
        instance = null;
    }
}
