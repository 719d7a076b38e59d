package main;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.microemu.app.Headless;

import server.GameServer;
import unnamed.GameplayScreen;
import unnamed.LoginScreen;
import unnamed.MenuItem2;
import unnamed.MenuScreen;
import unnamed.NetworkClient;

/**
 * Starts the game once per test run in MicroEmulator with no display, as the README's headless
 * command does, and waits for its canvas.
 */
public final class Host {

    private Host() {
    }

    /** Starts the game once and waits for its start screen, past the logo and the start-up splash. */
    public static synchronized void start() throws InterruptedException {
        if (GameMidlet.instance == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
            await("the start screen", 20000, new Check() {
                public boolean holds() {
                    return GameCanvas.instance != null && GameCanvas.currentScreen == unnamed.StartScreen.getInstance();
                }
            });
        }
    }

    /**
     * Starts the stand-in server on its own thread and points the game's next connection at it:
     * the game's connection is dropped, and this returns 300 ms later, while the start screen that
     * follows comes up.
     */
    public static void serve(final GameServer server, int port) throws InterruptedException {
        new Thread(new Runnable() {
            public void run() {
                server.serve();
            }
        }).start();
        System.setProperty("game.server", "socket://localhost:" + port);
        NetworkClient.getInstance().disconnect();
        Thread.sleep(300);
    }

    /** A condition a test waits for. */
    public interface Check {
        boolean holds();
    }

    /** Waits up to the time for the condition, and fails the test where it does not come. */
    public static void await(String what, long millis, Check check) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!check.holds() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(what, check.holds());
    }

    /** Waits up to the time for the game to show the message. */
    public static void awaitMessage(String what, long millis, final String message) throws InterruptedException {
        await(what, millis, new Check() {
            public boolean holds() {
                return message.equals(GameCanvas.message);
            }
        });
    }

    /**
     * Logs in from the login screen, as its user would once any menu left open is closed, and
     * waits for the game screen.
     */
    public static void login(String name, String password) throws InterruptedException {
        GameCanvas.closeMenu();
        LoginScreen.getInstance().open(new Hashtable(), name, password, (byte) -1);
        LoginScreen.getInstance().onEnter();
        GameCanvas.leftSoftKeyPressed = true;
        await("the game screen follows", 5000, new Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    /**
     * Logs in and waits out the start-up tasks that the login set going, back on the game screen.
     */
    public static void enterGame(String name, String password) throws InterruptedException {
        login(name, password);
        settle();
        await("the game screen after the start-up tasks", 5000, new Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    /**
     * Waits for start-up tasks left waiting by earlier tests (they wait for the login's map and
     * then move the player on) to end, so that they move no player of the test that follows.
     */
    private static void settle() throws InterruptedException {
        final long start = System.currentTimeMillis();
        await("the start-up tasks end", 15000, new Check() {
            private boolean asked;

            public boolean holds() {
                for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                    for (StackTraceElement frame : stack) {
                        if (frame.getClassName().equals("unnamed.StartupTask")) {
                            // One whose request for the session's handler went to an earlier
                            // class's server leaves the player on the login's map and waits for
                            // its answer for ever: ask again, as it did.
                            if (!asked && System.currentTimeMillis() - start > 3000 && unnamed.MapState.mapId == 9) {
                                asked = true;
                                unnamed.GameManager.getInstance().requestHandler(8);
                            }
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /** Presses the key and gives the game a few frames to run it. */
    public static void press(int keyCode) throws InterruptedException {
        GameCanvas.instance.keyPressed(keyCode);
        Thread.sleep(200);
    }

    /**
     * Opens the game menu's entry that many up from its top, which wraps to the back item: then
     * the bot's entries from the last, "Auto Thuốc X", "Auto Cuốc", the boss attack (its label is
     * a hidden string) and "Auto Tìm NPC".
     */
    public static void entryUp(int steps) throws InterruptedException {
        GameCanvas.leftSoftKeyPressed = true;
        Thread.sleep(200);
        for (int i = 0; i < steps; i++) {
            press(Canvas.KEY_NUM2);
        }
        press(Canvas.KEY_NUM5);
    }

    /** A form's command that the form keeps to itself, to press it as its user would. */
    public static Command command(Object form, String name) throws Exception {
        return (Command) field(form, name);
    }

    /** The rows of the menu shown. */
    public static Vector menuItems() throws Exception {
        return (Vector) field(MenuScreen.getInstance(), "items");
    }

    /** The row of the menu shown at the index. */
    public static MenuItem2 menuItem(int index) throws Exception {
        return (MenuItem2) menuItems().elementAt(index);
    }

    /** What a screen or form keeps to itself, such as a hand of cards or its listener. */
    public static Object field(Object owner, String name) throws Exception {
        for (Class type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    /** How many threads run the loop of the class's run. */
    public static int loops(Class type) {
        int count = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(type.getName()) && frame.getMethodName().equals("run")) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /** Types the text in the input dialog and presses its OK. */
    public static void enter(String text) throws Exception {
        GameCanvas.inputDialog.setText(text);
        GameCanvas.inputDialog.commandAction(command(GameCanvas.inputDialog, "okCommand"), GameCanvas.inputDialog);
    }

    public static void onMap(final int map) throws InterruptedException {
        await("the player is on map " + map, 5000, new Check() {
            public boolean holds() {
                return unnamed.MapState.mapId == map;
            }
        });
    }
}
