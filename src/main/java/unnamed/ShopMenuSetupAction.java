/*
 * Action that shows three image buttons on the FarmPanel, running HarvestCheckRunner,
 * ControlsAction and LanguageAction in that order. Each button takes its two texts from rows 0 and
 * 1 of a string table, at column 2 or 3. menuBuilt is set false when the class loads and by both
 * static routines, and execute leaves it unchanged.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ShopMenuSetupAction implements Action {

    public static boolean menuBuilt;

    static {
        CalraRel.classLoaded("bkz");
        menuBuilt = false;
    }

    public ShopMenuSetupAction() {
    }

    @Override
    public final void execute() {
        Vector buttons;
        (buttons = new Vector<>()).addElement(new ImageItem4(Strings.mainButtonTexts[0][2], Strings.mainButtonTexts[1][2], new HarvestCheckRunner()));
        buttons.addElement(new ImageItem4(Strings.extraButtonTexts[0][2], Strings.extraButtonTexts[1][2], new ControlsAction()));
        buttons.addElement(new ImageItem4(Strings.mainButtonTexts[0][3], Strings.mainButtonTexts[1][3], new LanguageAction()));
        FarmPanel.showItems(buttons);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bkz");
        menuBuilt = false;
    }

    public static void staticSuperCleaningRoutine() {
        menuBuilt = false;
    }
}
