package unnamed;

import calrarel.CalraRel;

/**
 * A message shown above a character for a number of frames.
 */
public final class StatusMessage {

    public final int frames;
    public final String text;
    public final byte style;
    public int x;
    public int y;
    /** The frames it has been shown. */
    public int shown;

    static {
        CalraRel.classLoaded("StatusMessage");
    }

    public StatusMessage(int frames, String text, byte style) {
        this.frames = frames;
        this.text = text;
        this.style = style;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StatusMessage");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
