/*
 * Keeps one lazily created AudioPlayer and a static flag for whether a sound is playing; stop only
 * clears that flag.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Plays the game's sounds.
 */
public final class AudioPlayer {

    /** Whether a sound is playing. */
    public static boolean playing;

    private static AudioPlayer instance;

    static {
        CalraRel.classLoaded("AudioPlayer");
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void stop() {
        playing = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AudioPlayer");
    }

    /**
     * Clears the flag and drops the instance, so the next getInstance call builds a fresh one.
     */
    public static void staticSuperCleaningRoutine() {
        playing = false;
        instance = null;
    }
}
