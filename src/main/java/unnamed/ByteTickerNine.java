package unnamed;

import calrarel.CalraRel;

/**
 * Built with true, starts one thread sending tick 9 every 500 ms. Built with false, clears the
 * shared flag, ending the loop after its current sleep.
 */
public final class ByteTickerNine implements Action, Runnable
{
	public static boolean running;
	private boolean enabled;
	
	public ByteTickerNine(final boolean running) {
		this.enabled = running;
	}
	
	public final void execute() {
		if(!enabled) {
			running = false;
			return;
		}
		if (ByteTickerNine.running) {
			return;
		}
		new Thread(this).start();
	}
	
	public final void run() {
		ByteTickerNine.running = true;
		while (ByteTickerNine.running) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			SaveManager.tick((byte)9);
		}
	}
	
	static {
		CalraRel.classLoaded("brv");
		ByteTickerNine.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brv");
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
