/*
 * Sets the canvas settings' values to the gameplay screen settings' values. If that throws, it
 * shows a notice message instead.
 */
package unnamed;

import calrarel.CalraRel;

public final class SyncSettingsCommand implements Action
{
    static {
        CalraRel.classLoaded("rx");
    }
    
    @Override
    public final void execute() {
        try {
            // Exceptions here, for example when either settings object is null, are caught and
            // reported through the notice message.
            main.GameCanvas.settings.values = GameplayScreen.settings.values;
        }
        catch (Exception ex) {
            main.GameCanvas.showMessage(Strings.noticeTexts[0]);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rx");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
