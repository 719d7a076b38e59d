/*
 * Handles the event-feature menu. Each instance carries an action code, and execute either flips
 * one BotEngine2 flag and reports it, runs game task 4, or opens a submenu. Submenus list toggle
 * entries, which are new waptai1ssukien instances with the matching case number, plus a settings
 * entry backed by bikenvnhack3 with its own code, and hand the list to MenuScreen. Labels are read
 * from the flags when a submenu is built, so reopening it shows the state after the last toggle.
 */
package unnamed;

public final class waptai1ssukien implements Action {

	public int action;

	static {
		calrarel.CalraRel.classLoaded("waptai1ssukien");
	}

	public waptai1ssukien(int action) {
		this.action = action;
	}

	public final void execute() {
		switch (action) {
		case 0:
			// The assignment inside the call flips the flag first, so statusText gets the new
			// value. For example, autoAn false becomes true and the message is statusText(true)
			// followed by the feature label.
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2
					.statusText(BotEngine2.autoAn = !BotEngine2.autoAn))).append("auto \u0103n b\u00E1nh m\u00EC.").toString());
			return;
		case 1:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2.statusText(BotEngine2.autoCuoc1 = !BotEngine2.autoCuoc1)))
					.append("auto cu\u1ED1c Xu.").toString());
			return;
		case 2:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2.statusText(BotEngine2.autoCuoc2 = !BotEngine2.autoCuoc2)))
					.append("auto cu\u1ED1c X\u00E8ng.").toString());
			return;
		case 3:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2.statusText(BotEngine2.autoHS = !BotEngine2.autoHS)))
					.append("auto H\u1ED3i Ph\u1EE5c.").toString());
			return;
		// Unlike the other cases, this one runs game task 4 without touching any flag.
		case 4:
			GameManager.getInstance().runTask(4);
			return;
		case 5:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2.statusText(BotEngine2.autoKill = !BotEngine2.autoKill)))
					.append("auto \u0111\u00E1nh.").toString());
			return;
		// Cases 6 to 9 and 11 open submenus. Their toggle entries point back to case 10, cases 1
		// and 2, case 0, case 5, and cases 12 and 13, in that order.
		case 6:
			npcHuntMenu();
			return;
		case 7:
			digMenu();
			return;
		case 8:
			eatMenu();
			return;
		case 9:
			fightMenu();
			return;
		case 10:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(BotEngine2.statusText(BotEngine2.sanNPC = !BotEngine2.sanNPC)))
					.append("auto s\u0103n NPC.").toString());
			return;
		case 11:
			potionMenu();
			return;
		case 12:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(
					BotEngine2.statusText(BotEngine2.autoThuoc1 = !BotEngine2.autoThuoc1))).append("auto h\u00F4 phong ho\u00E1n v\u0169.").toString());
			return;
		case 13:
			BotEngine2.showMessage(new StringBuffer(String.valueOf(
					BotEngine2.statusText(BotEngine2.autoThuoc2 = !BotEngine2.autoThuoc2))).append("auto tri\u1EC7u h\u1ED3i bia m\u1ED9.").toString());
			return;
		}
	}

	/**
	 * The toggle entry maps to case 10 and the settings entry to bikenvnhack3 code 7.
	 */
	public void npcHuntMenu() {
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				BotEngine2.sanNPC ? "T\u1EAFt" : "B\u1EADt"))
				.append(" s\u0103n NPC").toString(), new waptai1ssukien(10)));
		vector.addElement(new MenuItem2("C\u00E0i \u0110\u1EB7t",
				new bikenvnhack3(7)));
		MenuScreen.getInstance().show(vector, 1);
	}

	/**
	 * This menu has two toggles, cases 1 and 2, and settings code 4. The negated test picks the
	 * same text as the direct test used in the other menus; only a trailing space differs.
	 */
	public void digMenu() {
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				!BotEngine2.autoCuoc1 ? "B\u1EADt " : "T\u1EAFt "))
				.append("auto cu\u1ED1c Xu").toString(), new waptai1ssukien(1)));
		vector.addElement(new MenuItem2(new StringBuffer(
				String.valueOf(!BotEngine2.autoCuoc2 ? "B\u1EADt " : "T\u1EAFt "))
				.append("auto cu\u1ED1c X\u00E8ng").toString(), new waptai1ssukien(2)));
		vector.addElement(new MenuItem2("C\u00E0i \u0110\u1EB7t",
				new bikenvnhack3(4)));
		MenuScreen.getInstance().show(vector, 1);
	}

	/**
	 * The toggle maps to case 0 and the settings entry to code 5.
	 */
	public void eatMenu() {
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				BotEngine2.autoAn ? "T\u1EAFt" : "B\u1EADt")).append(" auto")
				.toString(), new waptai1ssukien(0)));
		vector.addElement(new MenuItem2("C\u00E0i \u0110\u1EB7t",
				new bikenvnhack3(5)));
		MenuScreen.getInstance().show(vector, 1);
	}

	/**
	 * The toggle maps to case 5 and the settings entry to code 6.
	 */
	public void fightMenu() {
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				BotEngine2.autoKill ? "T\u1EAFt" : "B\u1EADt")).append(" auto")
				.toString(), new waptai1ssukien(5)));
		vector.addElement(new MenuItem2("C\u00E0i \u0110\u1EB7t",
				new bikenvnhack3(6)));
		MenuScreen.getInstance().show(vector, 1);
	}

	/**
	 * The toggles map to cases 12 and 13 and the settings entry to code 8.
	 */
	public void potionMenu() {
		java.util.Vector vector = new java.util.Vector();
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				!BotEngine2.autoThuoc1 ? "B\u1EADt " : "T\u1EAFt "))
				.append("auto h\u00F4 phong ho\u00E1n v\u0169").toString(), new waptai1ssukien(12)));
		vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(
				!BotEngine2.autoThuoc2 ? "B\u1EADt " : "T\u1EAFt "))
				.append("auto tri\u1EC7u h\u1ED3i bia m\u1ED9").toString(), new waptai1ssukien(13)));
		vector.addElement(new MenuItem2("C\u00E0i \u0110\u1EB7t",
				new bikenvnhack3(8)));
		MenuScreen.getInstance().show(vector, 1);
	}

	/**
	 * Repeats the static initializer's registration; this class has no static state to restore or
	 * clear.
	 */
	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai1ssukien");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
