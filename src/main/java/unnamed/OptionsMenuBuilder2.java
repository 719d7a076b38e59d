/*
 * Builds an untitled menu with two entries and shows it. The first entry depends on whether the
 * auto mode task is running. The second runs an AutoDiamondSettingsScreen2 action.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class OptionsMenuBuilder2 implements Action {
    static {
        CalraRel.classLoaded("bku");
    }

    @Override
    public final void execute() {
        Vector<MenuItem2> v = new Vector<>();
        // With auto mode off, the entry carries command id 21 and no listener. With it running,
        // the entry runs AutoModeTask(false) instead.
        if (!AutoModeTask.running) {
            v.addElement(new MenuItem2(Strings.commonTexts[5], 21));
        } else {
            v.addElement(new MenuItem2(Strings.commonTexts[6], new AutoModeTask(false)));
        }
        v.addElement(new MenuItem2(Strings.optionTexts[16], new AutoDiamondSettingsScreen2()));
        // show ignores the 2, and the menu opens with its first entry selected.
        MenuScreen.getInstance().show(v, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bku");
    }

    public static void staticSuperCleaningRoutine() {}
}
