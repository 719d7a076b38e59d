package unnamed;

import calrarel.CalraRel;

final class EnterSceneAction implements Action {

    private final Label source;

    static {
        CalraRel.classLoaded("bnc");
    }

    EnterSceneAction(final Label source) {
        this.source = source;
    }
	
    /**
     * The scene for the current index is created before the label's event is dispatched, and
     * installed only afterwards.
     */
    public final void execute() {
        final Scene currentScene = SceneManager.getInstance().createScene(SceneManager.getInstance().currentIndex);
        ActionDispatcher.getInstance().open(source.eventId, false);
        SceneManager.getInstance().setScene(currentScene);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnc");
    }

    public static void staticSuperCleaningRoutine() {}
}
