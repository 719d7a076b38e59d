package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * World object whose update and paint go to drawer, so drawer must be set before the first update or
 * paint.
 */
public final class DelegatingSprite extends WorldObject {
    public EmptyView drawer;
    public int originX;
    public int originY;
    public int priority;
    public int animLength;
    public int frameIndex;
    public int lifeTime;
    public byte state = 0;
    public short targetX;
    public short targetY;
    public short damage;
    public short hp;
    public boolean dead;
    public boolean visible;
    public int speed = 0;
    /** How far it moves a frame, and how many frames it has lived. */
    public int velocityX;
    public int velocityY;
    public int age;

    static {
        CalraRel.classLoaded("uc");
    }

    public final void update() {
        this.drawer.refresh();
    }

    public final void paint(Graphics graphics) {
        this.drawer.paint(graphics);
    }

    public DelegatingSprite() {
    }

    public DelegatingSprite(int x, int y) {
        this.posX = x;
        this.posY = y;
    }

    /**
     * Target starts at the spawn point. Coordinates and damage are narrowed to short, so values
     * outside -32768..32767 wrap.
     */
    public DelegatingSprite(int x, int y, int damage) {
        this.posX = x;
        this.posY = y;
        this.targetX = (short) x;
        this.targetY = (short) y;
        this.damage = (short) damage;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
