/*
 * Starts or stops a thread that sends gameplay action 9 every 500 ms; the static running flag is
 * shared, so any instance built with false stops the loop.
 */
package unnamed;

import calrarel.CalraRel;

public final class ByteTicker9 implements Action, Runnable
{
	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;
	
	public ByteTicker9(final boolean running) {
		this.enabled = running;
	}
	
	public final void execute() {
		if(!enabled) {
			running = false;
			return;
		}
		if (ByteTicker9.running) {
			return;
		}
		running = true;
		(worker = new Thread(this)).start();
	}
	
	public final void run() {
		// A thread left sleeping across a quick stop and restart sees the newer worker here and
		// ends, leaving one sending loop.
		while (ByteTicker9.running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			GameplayScreen.sendAction((byte)9);
		}
	}
	
	static {
		CalraRel.classLoaded("brv");
		ByteTicker9.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brv");
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
