/*
 * Turns a background thread on or off; while on, the thread calls GameplayScreen.refresh every 5
 * seconds. An instance built with true starts the thread when none is running. An instance built
 * with false clears the shared running flag, and the loop then ends at its next check after the
 * current sleep. Each case shows a status message.
 */
package unnamed;

import calrarel.CalraRel;

public final class BackgroundRefresher implements Action, Runnable
{
    public static volatile boolean running;
    /**
     * Only the thread stored here keeps looping, so an older thread that has been replaced exits
     * at its next check.
     */
    private static volatile Thread worker;
    private final boolean enable;
    
    static {
        CalraRel.classLoaded("rv");
        BackgroundRefresher.running = false;
    }
    
    public BackgroundRefresher(final boolean enable) {
        this.enable = enable;
    }
    
    @Override
    public final void execute() {
        if (!this.enable) {
            BackgroundRefresher.running = false;
            main.GameCanvas.showMessage(Strings.refreshTexts[1][2]);
            return;
        }
        // Enabling again while the thread is running does nothing and shows no message.
        if (BackgroundRefresher.running) {
            return;
        }
        running = true;
        (worker = new Thread(this)).start();
        main.GameCanvas.showMessage(Strings.refreshTexts[1][1]);
    }
    
    @Override
    public final void run() {
        while (BackgroundRefresher.running && worker == Thread.currentThread()) {
            GameplayScreen.refresh();
            StringTools.sleep(5000);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rv");
        BackgroundRefresher.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        BackgroundRefresher.running = false;
    }
}
