package main;

import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;
import javax.microedition.lcdui.Display;
import unnamed.SplashScreen4;

/**
 * The MIDlet the host starts. It creates the game's canvas, shows it and enters the logo splash,
 * which leads on to the start screen. When the host starts the MIDlet again in the same class
 * loader, the runtime first cleans and re-initialises the statics left by the earlier run.
 */
public class GameMidlet extends MIDlet {

    public static GameMidlet instance;
    /** File name prefix of the image set being loaded. */
    public static String imagePrefix;
    /** The application's kind (never set, so 0) and its name, from the MIDlet-Name property. */
    public static byte appType;
    public static String appName;

    static {
        CalraRel.classLoaded("main.GameMidlet");
    }

    public GameMidlet() {
        if (instance != null) {
            // The game that ran before lets its connection go, as the reset does.
            unnamed.ConnectionManager.getInstance().disconnect();
            CalraRel.restart();
        }
        begin();
    }

    private void begin() {
        instance = this;
        appName = getAppProperty("MIDlet-Name");
    }

    /**
     * Starts the game over in the same class loader, as the host does when it starts the MIDlet
     * again: the loaded classes are cleaned and re-initialised, and a new canvas starts.
     */
    public void restart() {
        CalraRel.restart();
        begin();
        startApp();
    }

    protected void startApp() {
        if (GameCanvas.instance == null) {
            new GameCanvas();
            SplashScreen4.getInstance().onEnter();
        }
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected void pauseApp() {
    }

    /** The game ends, and lets its connection go: the host may outlive it. */
    public void destroyApp(boolean unconditional) {
        unnamed.ConnectionManager.getInstance().disconnect();
        notifyDestroyed();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.GameMidlet");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        imagePrefix = null;
        appType = 0;
        appName = null;
    }
}
