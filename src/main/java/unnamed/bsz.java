package unnamed;

import calrarel.CalraRel;

/**
 * Auto task worker (1500ms interval)
 */
public final class bsz implements Action, Runnable {
    private boolean enabled;
    public static boolean running;

    static {
        CalraRel.classLoaded("bsz");
        running = false;
    }

    public bsz(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void execute() {
        // The flag is static, so any disabled instance stops the loop, whichever instance started
        // it.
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
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
             SaveManager.sendEmotion(13);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
