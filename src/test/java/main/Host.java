package main;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;

import org.microemu.app.Headless;

/**
 * Starts the game once per test run in MicroEmulator with no display, as the README's headless
 * command does, and waits for its canvas.
 */
public final class Host {

    private Host() {
    }

    public static synchronized void start() throws InterruptedException {
        if (GameMidlet.instance == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
        }
        long end = System.currentTimeMillis() + 20000;
        while (GameCanvas.instance == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /** A form's command that the form keeps to itself, to press it as its user would. */
    public static Command command(Object form, String name) throws Exception {
        Field field = form.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Command) field.get(form);
    }
}
