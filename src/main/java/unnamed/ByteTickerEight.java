package unnamed;

import calrarel.CalraRel;

/**
 * Built with true, starts one thread sending tick 8 every 500 ms. Built with false, clears the
 * shared flag, ending the loop after its current sleep.
 */
public final class ByteTickerEight implements Action, Runnable
{
	public static boolean running;
	private boolean enabled;
	
	public ByteTickerEight(final boolean running) {
		this.enabled = running;
	}
	
	public final void execute() {
		if(!enabled) {
			running = false;
			return;
		}
		if (ByteTickerEight.running) {
			return;
		}
		new Thread(this).start();
	}
	
	public final void run() {
		ByteTickerEight.running = true;
		while (ByteTickerEight.running) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			SaveManager.tick((byte)8);
		}
	}
	
	static {
		CalraRel.classLoaded("brt");
		ByteTickerEight.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brt");
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
