/*
 * Repeatedly calls GameplayScreen.sendEmotion(9) from a background thread every half second while
 * the static running flag is set; execute with true starts one worker, and execute with false
 * clears the flag so the loop stops.
 */
package unnamed;

import calrarel.CalraRel;

public final class PollTask9 implements Action, Runnable {
	private boolean enable;
	public static volatile boolean running;
	/**
	 * Only the thread stored here keeps looping, so a quick off-then-on leaves one active sender,
	 * not two.
	 */
	private static volatile Thread worker;

	static {
		CalraRel.classLoaded("baw");
		running = false;
	}

	public PollTask9(boolean on_off) {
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
		// After the flag is cleared, one more emotion may still be sent when the current sleep
		// ends.
		while (running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ignored) {
			}
			GameplayScreen.sendEmotion(9);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("baw");
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
