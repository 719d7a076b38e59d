/*
 * Starts or stops a thread that sends gameplay action 8 every 500 ms; the static running flag is
 * shared, so any instance built with false stops the loop.
 */
package unnamed;

import calrarel.CalraRel;

public final class ByteTicker8 implements Action, Runnable
{
	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;
	
	public ByteTicker8(final boolean running) {
		this.enabled = running;
	}
	
	public final void execute() {
		if(!enabled) {
			running = false;
			return;
		}
		if (ByteTicker8.running) {
			return;
		}
		running = true;
		(worker = new Thread(this)).start();
	}
	
	public final void run() {
		// A thread left sleeping across a quick stop and restart sees the newer worker here and
		// ends, leaving one sending loop.
		while (ByteTicker8.running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			GameplayScreen.sendAction((byte)8);
		}
	}
	
	static {
		CalraRel.classLoaded("brt");
		ByteTicker8.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brt");
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
