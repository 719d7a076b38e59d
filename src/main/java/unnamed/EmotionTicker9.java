/*
 * Sends emotion 9 every 500 ms from a background thread while the static running flag stays set.
 * An enabled instance's execute sets the flag and starts the thread if none is flagged as running.
 * A disabled instance, or either static routine, clears the flag, and the loop ends after one more
 * sleep and send.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Auto task worker (500ms interval)
 * Starts a background thread that repeatedly sends the emotion while enabled
 */
public final class EmotionTicker9 implements Action, Runnable {
    private boolean enabled;
    public static volatile boolean running;
    private static volatile Thread worker;

    static {
        CalraRel.classLoaded("bto");
        running = false;
    }

    public EmotionTicker9(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void execute() {
        // Stopping is done only through the shared flag; the sleeping thread is never interrupted.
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
        while (running && worker == Thread.currentThread()) {
             try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
             GameplayScreen.sendEmotion(9);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bto");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
