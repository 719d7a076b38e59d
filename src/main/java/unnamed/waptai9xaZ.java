/*
 * Runs the GameManager task whose number is in the static id, which every instance shares and
 * which starts at 0.
 */
package unnamed;

public class waptai9xaZ implements Action {

	public static int id;

	public void execute() {
		GameManager.getInstance().runTask(id);
	}

	static {
		calrarel.CalraRel.classLoaded("waptai9xaZ");
		id = 0;
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("waptai9xaZ");
		id = 0;
	}

	public static void staticSuperCleaningRoutine() {
		id = 0;
	}

}
