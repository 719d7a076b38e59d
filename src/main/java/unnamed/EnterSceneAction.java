/*
 * Action that opens a map character's entry through ActionDispatcher. The StateStore snapshot for
 * the current key is taken before the call and restored after it.
 */
package unnamed;

import calrarel.CalraRel;

public final class EnterSceneAction implements Action {

    private final MapCharacter source;

    static {
        CalraRel.classLoaded("bnc");
    }

    EnterSceneAction(final MapCharacter source) {
        this.source = source;
    }
	
    public final void execute() {
        final StateSnapshot currentScene = StateStore.getInstance().capture(StateStore.getInstance().currentKey);
        ActionDispatcher.getInstance().open(source.entryId, false);
        // Restoring here undoes whatever open changed in the captured state.
        StateStore.getInstance().restore(currentScene);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnc");
    }

    public static void staticSuperCleaningRoutine() {}
}
