/*
 * Repeatedly sends action byte 7 through GameplayScreen.sendAction from a background thread, once
 * per half-second sleep, while the static running flag stays set. execute with true starts one
 * worker if none is running; execute with false clears the flag so the loop ends.
 */
package unnamed;

import calrarel.CalraRel;

public final class BytePollTask7 implements Action, Runnable {
	private boolean enable;
	public static volatile boolean running;
	/**
	 * Only the thread stored here keeps looping; a quick off-then-on replaces it, so the older
	 * thread exits at its next check.
	 */
	private static volatile Thread worker;

	static {
		CalraRel.classLoaded("bbh");
		running = false;
	}

	public BytePollTask7(boolean on_off) {
		enable = on_off;
	}

	public void execute() {
		if (!enable) {
			running = false;
			return;
		}
		// Returning here keeps a second start from adding another worker and doubling the send
		// rate.
		if (running) {
			return;
		}
		running = true;
		Thread t = worker = new Thread(this);
		t.start();
	}

	public void run() {
		// Turning off takes effect after at most one more sendAction call, made after the
		// sleep.
		while (running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ignored) {
			}
			GameplayScreen.sendAction((byte) 7);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bbh");
		running = false;
	}

	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
