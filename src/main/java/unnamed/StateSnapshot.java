/*
 * Holds one screen-state key, fixed when built. StateStore.capture creates these, and
 * StateStore.restore copies the key into currentKey.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * A screen state kept: its key.
 */
public final class StateSnapshot {

    public final int key;

    static {
        CalraRel.classLoaded("StateSnapshot");
    }

    public StateSnapshot(int key) {
        this.key = key;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StateSnapshot");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
