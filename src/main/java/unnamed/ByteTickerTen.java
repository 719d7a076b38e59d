package unnamed;

import calrarel.CalraRel;

/**
 * Built with true, starts one thread sending tick 10 every 500 ms. Built with false, clears the
 * flag, ending the loop after its current sleep.
 */
public final class ByteTickerTen implements Action, Runnable
{
	public static volatile boolean running;
	private static volatile Thread worker;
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
		running = true;
		(worker = new Thread(this)).start();
	}
	
	public final void run() {
		while (ByteTickerTen.running && worker == Thread.currentThread()) {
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
