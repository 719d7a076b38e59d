/*
 * Toggles a background thread that sends emotion 6 every 2000 ms. Enabling starts one worker
 * unless the static flag is already set. Disabling clears the flag, and the loop then ends after
 * its current sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Auto task worker (2000ms interval)
 */
public final class EmotionTicker6 implements Action, Runnable {
    private boolean enabled;
    public static volatile boolean running;
    private static volatile Thread worker;

    static {
        CalraRel.classLoaded("bsy");
        running = false;
    }

    public EmotionTicker6(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        // A second enable while running is ignored, so only one worker is started.
        if (running) {
            return;
        }
        running = true;
        (worker = new Thread(this)).start();
    }
	
	@Override
	public void run()
    {
        // The identity check lets only the most recently started worker keep looping.
        while (running && worker == Thread.currentThread()) {
             try {
                // Sleeping first delays the first send by one interval; clearing the flag
                // mid-sleep allows one last send.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
             GameplayScreen.sendEmotion(6);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsy");
        running = false;
    }

    /**
     * Clears only the flag, so a live worker stops after its current pass.
     */
    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
