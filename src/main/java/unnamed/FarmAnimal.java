package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * An animal of the farm, walking about its pen: its id and kind, its age in minutes, how far its
 * care has come, whether it has something to collect, its two needs, and the bubble over it.
 */
public class FarmAnimal extends WorldObject {

    /** How far it walks a frame, and how often (one frame in so many) it sets out again. */
    private static final int STEP = 4;
    private static final int WANDER = 40;

    public int kind;
    public int age;
    public int progress;
    public boolean readyToCollect;
    public boolean[] flags = new boolean[2];
    public StatusMessage bubble;
    /** Where it is in its day, and where it started it. */
    public int phase;
    public int startPhase;
    public int startX;
    public int startY;
    public Point2 destination = new Point2();
    public int direction;

    static {
        CalraRel.classLoaded("GridNode");
    }

    public FarmAnimal(int id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    /**
     * Places it in the pen.
     */
    public void layoutNode() {
    }

    /**
     * It stays where it is.
     */
    public void updatePosition() {
        destination = new Point2(posX, posY);
    }

    /**
     * Sets out for a place around the point.
     */
    public void setPosition(Point2 point) {
        destination = point;
    }

    /**
     * Walks toward its destination; there, now and then it sets out for another place around where
     * it started: up to two tiles to either side, one up or down.
     */
    public void refreshNode() {
        if (posX == destination.x && posY == destination.y) {
            if (Preferences.random(WANDER) == 0) {
                destination = new Point2(startX + Preferences.random(97) - 48, startY + Preferences.random(49) - 24);
            }
            return;
        }
        int dx = destination.x - posX;
        int dy = destination.y - posY;
        direction = dx < 0 ? main.Player.DIRECTION_MIRRORED : 0;
        posX += Math.max(-STEP, Math.min(STEP, dx));
        posY += Math.max(-STEP, Math.min(STEP, dy));
    }

    public void update() {
        refreshNode();
        // The bubble goes after its frames.
        if (bubble != null && ++bubble.shown > bubble.frames) {
            bubble = null;
        }
    }

    /**
     * The animal (blank art: a body coloured by its kind) and its bubble.
     */
    public void draw(Graphics g) {
        int x = posX * baseLevel;
        int y = posY * baseLevel;
        int size = 12 * baseLevel;
        g.setColor(0x808080 + (kind % 7) * 0x181008);
        g.fillRect(x - size / 2, y - size, size, size);
        if (bubble != null) {
            main.GameCanvas.smallFont.drawString(g, bubble.text, bubble.x * baseLevel, bubble.y * baseLevel, 2);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GridNode");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
