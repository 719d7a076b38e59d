package unnamed;

import calrarel.CalraRel;

public final class ShowStatusAction implements Action {

    static {
        CalraRel.classLoaded("bnh");
    }
	
	/**
	 * Asks for handler 11 for state 0, 9 for states 1–6 and 10 for state 7. It then shows the entering
	 * prefix plus that state's place name.
	 */
	public final void execute() {
		final String text = GameStrings2.enteringPrefix;
		switch (CharacterInfo.getInstance().mode) {
			case 0: {
				GameManager.getInstance().requestHandler(11);
				break;
			}
			case 6:
			case 5:
			case 4:
			case 3:
			case 2:
			case 1:
				GameManager.getInstance().requestHandler(9);
				break;
			case 7:
				GameManager.getInstance().requestHandler(10);
				break;
		}
		main.GameCanvas.showMessage(new StringBuffer(String.valueOf(text)).append(GameStrings2.placeNames[CharacterInfo.getInstance().mode]).append("...").toString());
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnh");
    }

    public static void staticSuperCleaningRoutine() {}
}
