package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The start screen that follows the logo splash, whose soft key opens the login screen, and the
 * start-up flags the splash screens and the start-up task set.
 */
public final class StartScreen extends BaseScreen {

    private static final int MINI_MENU = 0;

    public static StartScreen instance;
    /** Set by the logo splash when it hands over to this screen. */
    public static boolean fromSplash;
    /** Cleared when the first-run splash is shown. */
    public static boolean active;
    /** The splash mode; the first-run splash resets any other mode to 0. */
    public static int mode;
    /** Set to 1 once the start-up task has asked the server for the game's state. */
    public static int ready;
    /** The game's version, which the start screen shows under its soft keys' bar. */
    private static String version;

    static {
        CalraRel.classLoaded("GameFlags");
    }

    public static StartScreen getInstance() {
        if (instance == null) {
            instance = new StartScreen();
        }
        return instance;
    }

    public StartScreen() {
        leftCommand = new MenuItem2(GameStrings2.loginLabel, new LoginAction("", ""));
        rightCommand = new MenuItem2(GameStrings2.menuLabel, MINI_MENU, this);
    }

    /**
     * The small menu: a server to connect to, among the servers' addresses, and the bot's entries.
     */
    public void onCommand(int id) {
        if (id == MINI_MENU) {
            Vector items = new Vector();
            for (int i = 0; i < GameManager.serverAddresses().length; i++) {
                items.addElement(new MenuItem2(GameStrings2.serverLabel + " " + (i + 1), new ServerAction(i)));
            }
            MenuBuilder.buildMiniMenu(items);
            items.addElement(MenuScreen.backItem);
            MenuScreen.showMenu(GameStrings2.menuLabel, items);
        }
    }

    /**
     * Entered from the logo splash, the start screen first shows the start-up splash, which comes
     * back here when it is done.
     */
    public void onEnter() {
        if (fromSplash) {
            fromSplash = false;
            SplashScreen.getInstance().onEnter();
            return;
        }
        version = MenuBuilder.getAppVersion();
        super.onEnter();
    }

    public void paint(Graphics g) {
        main.GameCanvas.backdrop.draw(g);
        super.paint(g);
        g.drawString(version, main.GameCanvas.centerX, main.GameCanvas.screenHeight - main.GameCanvas.bottomBarHeight - 2, Graphics.HCENTER | Graphics.BOTTOM);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameFlags");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        fromSplash = false;
        active = false;
        mode = 0;
        ready = 0;
        version = null;
    }
}
