/*
 * Drives the automatic diamond routine. execute opens a three-item menu whose entries are
 * waptai1shack3 actions. auto is one step of a polling loop that waptai1shack3.run calls about
 * every 100 ms while BotEngine2.autoSellDiamonds is on. Each auto call reads shared flags (tb
 * here, BotEngine2.ruong and tableStatus, GameState.ready, MapState.mapId) and does one branch of
 * work before returning, except the key-press branch, which falls through to the map checks. mauto
 * sends the dispatch for the chosen task, and ruong raises tb, which makes auto keep offering a
 * confirmation submenu until its waptai1shack3(2) action clears tb again.
 */
package unnamed;

public final class waptai1shack2 implements Action {

	/**
	 * Set by ruong and cleared by waptai1shack3 action 2; while it is true, auto does nothing but
	 * reopen the confirmation submenu.
	 */
	public static boolean tb;

	public final void execute() {
		// The toggle label is picked from the current autoSellDiamonds value, so it is rebuilt
		// each time this menu opens.
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(
				new StringBuffer(String.valueOf(BotEngine2.autoSellDiamonds ? "T\u1EAFt"
						: "B\u1EADt")).append(" Auto").toString(),
				new waptai1shack3(0)));
		vector.addElement(new MenuItem2("C\u00E0i \u0111\u1EB7t",
				new waptai1shack3(1)));
		vector.addElement(new MenuItem2("\u0110\u1EBFn khu mua s\u1EAFm",
				new waptai1shack3(4)));
		MenuScreen.getInstance().show(vector, 1);
	}

	public static void auto() {
		warning("Y\u00EAu c\u1EA7u c\u00E1c modder kh\u00F4ng n\u00EAn s\u1EEDa l\u1EA1i ph\u1EA7n n\u00E0y. S\u1EBD l\u00E0m \u1EA3nh h\u01B0\u1EDFng t\u1EDBi game sau n\u00E0y.");
		if (tb) {
			// Only the prompt wording depends on autoTask; both choices bind waptai1shack3 action
			// 2.
			if (waptai1shack3.autoTask == 1) {
				MenuBuilder.openSubMenu(
						"B\u00E1n ngay!",
						"R\u01B0\u01A1ng \u0111\u00E3 \u0111\u1EA7y kim c\u01B0\u01A1ng.\nB\u1EA1n c\u00F3 mu\u1ED1n b\u00E1n kh\u00F4ng?",
						new waptai1shack3(2));
			} else {
				MenuBuilder.openSubMenu(
						"Gh\u00E9p ngay!",
						"R\u01B0\u01A1ng \u0111\u00E3 \u0111\u1EA7y kim c\u01B0\u01A1ng.\nB\u1EA1n c\u00F3 mu\u1ED1n \u0111i gh\u00E9p kh\u00F4ng?",
						new waptai1shack3(2));
			}
			// The pause keeps the submenu from being reopened on every 100 ms tick of the polling
			// loop.
			BotEngine2.Sleep(1000L);
			return;
		}
		byte status = BotEngine2.tableStatus;
		if (BotEngine2.ruong && status == 0 && GameState.ready) {
			BotEngine2.Sleep(2000L);
			GameState.ready = false;
			GameState.instance.select(0);
			return;
		}
		// There is no return here, so after the key press the map checks below still run in the
		// same call.
		if (BotEngine2.ruong && (status == 1 || status == 2)) {
			BotEngine2.Sleep(1000L);
			main.GameCanvas.instance.pressKey(-7);
		}
		if (BotEngine2.ruong && (MapState.mapId == 9 || MapState.mapId == -1)
				&& !main.GameCanvas.busy) {
			// Setting tableStatus to -1 keeps the table-status branches above from firing again
			// while the map change is under way.
			BotEngine2.tableStatus = -1;
			BotEngine2.Sleep(8000L);
			BotEngine2.getInstance().chuyenMap(23);
			return;
		}
		if (BotEngine2.ruong && MapState.mapId == 23 && !main.GameCanvas.busy) {
			BotEngine2.Sleep(300L);
			mauto(waptai1shack3.autoTask);
			return;
		}
		if (!BotEngine2.ruong && status == 2) {
			BotEngine2.Sleep(2000L);
			main.GameCanvas.refresh();
			GameManager.getInstance().setState(3);
			Mode.current = 2;
			return;
		}
		// Mode 1 joins any free table; otherwise room and table must parse as bytes (-128..127),
		// so "36" and "10" pass but "200" or an empty field throws.
		if (!BotEngine2.ruong && status == 1) {
			BotEngine2.Sleep(2000L);
			if (waptai1shack3.mode == 1) {
				TableSeat.get().joinFreeTable();
			} else {
				try {
					TableSeat.get().joinTable(Byte.parseByte(waptai1shack3.room),
							Byte.parseByte(waptai1shack3.table), waptai1shack3.password);
				} catch (NumberFormatException e) {
					// Turning the flag off ends the waptai1shack3.run loop, so a bad room or table
					// stops the routine instead of retrying.
					BotEngine2.autoSellDiamonds = false;
					return;
				}
			}
			BotEngine2.Sleep(2000L);
			GameState.ready = true;
			return;
		}
	}

	/**
	 * Task 1 sends code 7 and task 2 sends code 4. Task 3 sends code 4 or 5 depending on
	 * BotEngine2.scd being 0 or 1. Any other task or scd value sends nothing.
	 */
	public static void mauto(int i) {
		if (i == 1) {
			ActionDispatcher.getInstance().dispatch(Config.serverId, 0, 7);
			return;
		}
		if (i == 2) {
			ActionDispatcher.getInstance().dispatch(Config.serverId, 0, 4);
			return;
		}
		if (i == 3) {
			if (BotEngine2.scd == 0) {
				ActionDispatcher.getInstance().dispatch(Config.serverId, 0, 4);
			}
			if (BotEngine2.scd == 1) {
				ActionDispatcher.getInstance().dispatch(Config.serverId, 0, 5);
			}
			return;
		}
	}

	public static void ruong() {
		tb = true;
		BotEngine2.tb = false;
	}

	public static void warning(String a) {
	}

	static {
		calrarel.CalraRel.classLoaded("waptai1shack2");
	}

	/**
	 * Repeats the static initializer's registration call.
	 */
	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai1shack2");
	}

	/**
	 * Returns tb to its default false.
	 */
	public static void staticSuperCleaningRoutine() {
		tb = false;
	}
}
