/*
 * Repeatedly calls GameplayScreen.sendEmotion(7) from a background thread every two seconds while
 * the static running flag is set; execute with true starts one worker, and execute with false
 * clears the flag so the loop stops.
 */
package unnamed;

import calrarel.CalraRel;

public final class SlowPollTask7 implements Action, Runnable {
	private boolean enable;
	public static volatile boolean running;
	/**
	 * Only the thread stored here keeps looping, so a quick off-then-on leaves one active sender,
	 * not two.
	 */
	private static volatile Thread worker;

	static {
		CalraRel.classLoaded("bay");
		running = false;
	}

	public SlowPollTask7(boolean on_off) {
		enable = on_off;
	}

	public void execute() {
		if (!enable) {
			running = false;
			return;
		}
		if (running) {
			return;
		}
		running = true;
		Thread t = worker = new Thread(this);
		t.start();
	}

	public void run() {
		// Stopping can lag by up to two seconds, since the flag is checked only after each sleep
		// and send.
		while (running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(2000L);
			} catch (InterruptedException ignored) {
			}
			GameplayScreen.sendEmotion(7);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bay");
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
