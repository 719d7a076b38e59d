/*
 * An action that holds a fixed int and, each time it executes, sends it through
 * GameplayScreen.sendState with the label Strings.texts[1][2].
 */
package unnamed;

import calrarel.CalraRel;

public final class SetStateCommand implements Action
{
    private final int value;
    
    static {
        CalraRel.classLoaded("ru");
    }
    
    public SetStateCommand(final int value) {
        this.value = value;
    }
    
    @Override
    public final void execute() {
        GameplayScreen.getInstance().sendState(Strings.texts[1][2], this.value);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ru");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
