package unnamed;

import calrarel.CalraRel;

/**
 * Auto task worker (2000ms interval)
 */
public final class bsy implements Action, Runnable {
    private boolean enabled;
    public static boolean running;

    static {
        CalraRel.classLoaded("bsy");
        running = false;
    }

    public bsy(boolean enable) {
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
        new Thread(this).start();
    }
	
	@Override
	public void run()
    {
        running = true;
        while (running) {
             try {
                // Sleeping first delays the first send by one interval; clearing the flag
                // mid-sleep allows one last send.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
            }
             SaveManager.sendEmotion(6);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsy");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
