/*
 * Sends emotion 2 from a background thread every 1500 ms while the shared static running flag
 * stays set. An enabled instance's execute starts the thread if none runs. A disabled instance, or
 * either static routine, clears the flag, and the loop then ends after its current sleep and one
 * last send.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Auto task worker (1500ms interval)
 */
public final class EmotionTicker2 implements Action, Runnable {
    private boolean enabled;
    public static volatile boolean running;
    private static volatile Thread worker;

    static {
        CalraRel.classLoaded("btk");
        running = false;
    }

    public EmotionTicker2(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void execute() {
        if (!enabled) {
            running = false;
            return;
        }
        if (running) {
            return;
        }
        running = true;
        (worker = new Thread(this)).start();
    }
	
	@Override
	public void run()
    {
        // Only the thread last stored in worker keeps looping, so an older thread still asleep
        // when a new one starts quits at its next check.
        while (running && worker == Thread.currentThread()) {
             try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
             GameplayScreen.sendEmotion(2);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btk");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
