/*
 * Drives a background loop that sends action code 3 through GameplayScreen.sendAction every 500
 * ms. True instances start it when nothing is running and false instances end it, and all
 * instances share the static running and worker fields.
 */
package unnamed;

import calrarel.CalraRel;

public final class ByteTicker3 implements Action, Runnable
 {

    public static volatile boolean running;
    private static volatile Thread worker;
    private boolean enabled;

    static {
        CalraRel.classLoaded("bud");
        running = false;
    }


    public ByteTicker3(boolean b) {
        enabled = b;
    }

    public final void execute() {
        if(!enabled) {
            running = false;
        } else if(!running) {
            running = true;
            (worker = new Thread(this)).start();
        }
    }

    public final void run() {
        while (running && worker == Thread.currentThread()) {
            try {
                // An interrupt only cuts the wait short: the send below still runs, and the loop
                // continues while running stays true.
                Thread.sleep(500L);
            } catch(InterruptedException _ex) {
            }
            GameplayScreen.sendAction((byte)3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bud");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
