/*
 * Builds the farm command menu and hands it to FarmPanel.showItems: a clear-field entry that first
 * asks for confirmation, then plant, water and continue entries labelled from Strings.menuLabels.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FarmMenuAction implements Action
{
    /**
     * Set to false at class load and by both static routines below.
     */
    public static boolean menuOpen;
    
    public final void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(Strings.menuLabels[1][5], new ClearFieldAction(false), 1));
        vector.addElement(new ImageItem4(Strings.menuLabels[0][1], Strings.menuLabels[1][1], new PlantAction()));
        vector.addElement(new ImageItem4(Strings.menuLabels[0][2], Strings.menuLabels[1][2], new WaterAction()));
        vector.addElement(new ImageItem4(Strings.menuLabels[0][3], Strings.menuLabels[1][3], new ContinueAction()));
        FarmPanel.showItems(vector);
    }
	static {
		CalraRel.classLoaded("bsb");
		menuOpen = false;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsb");
		menuOpen = false;
	}
	public static void staticSuperCleaningRoutine() {
		menuOpen = false;
	}
}
