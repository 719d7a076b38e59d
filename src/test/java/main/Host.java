package main;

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
}
