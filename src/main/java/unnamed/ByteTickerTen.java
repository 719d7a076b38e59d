package unnamed;

import calrarel.CalraRel;

/**
 * Built with true, starts one thread sending tick 10 every 500 ms. Built with false, clears the
 * flag, ending the loop after its current sleep.
 */
public final class ByteTickerTen implements Action, Runnable
{
	public static boolean running;
	private boolean enabled;
	
	public ByteTickerTen(final boolean running) {
		this.enabled = running;
	}
	
	public final void execute() {
		if(!enabled) {
			running = false;
			return;
		}
		if (ByteTickerTen.running) {
			return;
		}
		new Thread(this).start();
	}
	
	public final void run() {
		ByteTickerTen.running = true;
		while (ByteTickerTen.running) {
			try {
				Thread.sleep(500L);
			}
			catch (InterruptedException ex) {}
			SaveManager.tick((byte)10);
		}
	}
	
	static {
		CalraRel.classLoaded("brx");
		ByteTickerTen.running = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brx");
		running = false;
	}
	public static void staticSuperCleaningRoutine() {
		running = false;
	}
}
