/*
 * Builds and shows a two-item menu. The first item starts or stops auto mode, depending on
 * AutoModeTask.running. The second opens the auto-diamond settings form.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class OptionsMenuBuilder implements Action
{
    static {
        CalraRel.classLoaded("sc");
    }
    
    @Override
    public final void execute() {
        final Vector<MenuItem2> vector = new Vector<MenuItem2>();
        if (!AutoModeTask.running) {
            // When auto mode is off, the first item is built from the numeric code 21; when it is
            // on, the item carries an AutoModeTask built with false.
            vector.addElement(new MenuItem2(Strings.commonTexts[5], 21));
        }
        else {
            vector.addElement(new MenuItem2(Strings.commonTexts[6], new AutoModeTask(false)));
        }
        // A new settings screen is built each time. Its form is filled from shared statics, so no
        // saved value is lost.
        vector.addElement(new MenuItem2(Strings.optionTexts[16], new AutoDiamondSettingsScreen2()));
        MenuScreen.getInstance().show(vector, 2);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sc");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
