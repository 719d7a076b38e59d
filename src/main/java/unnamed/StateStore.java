package unnamed;

import calrarel.CalraRel;

/**
 * Which screen state is current, by its key; a state is kept in a snapshot and put back from it.
 */
public final class StateStore {

    private static StateStore instance;
    public int currentKey;

    static {
        CalraRel.classLoaded("StateStore");
    }

    public static StateStore getInstance() {
        if (instance == null) {
            instance = new StateStore();
        }
        return instance;
    }

    public StateSnapshot capture(int key) {
        return new StateSnapshot(key);
    }

    public void restore(StateSnapshot snapshot) {
        currentKey = snapshot.key;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StateStore");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
