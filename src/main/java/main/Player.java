package main;

import java.util.Vector;

import calrarel.CalraRel;
import unnamed.MapCharacter;
import unnamed.TeamSlot;

/**
 * The player's own character, one of the characters shown in the game.
 */
public class Player extends MapCharacter {

    /** How full the player is; eating adds to it. */
    public int food;
    /** What the player is doing; in mode 2 the player picks no item. */
    public int mode;
    /** Where the player stands in the game's flow, such as 4 in a dungeon; 10 holds the pose. */
    public int state;
    /** What the player wears, a TeamSlot each, and the one picked. */
    public Vector slots = new Vector();
    public int selectedSlot;
    /** The character's group, and how it stands (its pose) and moves (its frame). */
    public byte group;
    public byte pose;
    public int frame;
    /** The way the player faces (DIRECTION_MIRRORED: to the left) and the steps of its walk. */
    public static final int DIRECTION_MIRRORED = 1;
    public int direction;
    public int moveStep;
    /** The map and the zone the player is on. */
    public int[] locations = new int[2];

    public void addSlot(TeamSlot slot) {
        slots.addElement(slot);
    }

    /**
     * Shows the player anew, after what it wears changed.
     */
    public void refresh() {
        GameCanvas.refresh();
    }

    public void setPose(byte pose) {
        this.pose = pose;
    }

    /**
     * The player moves on by a frame.
     */
    public void animate() {
        frame++;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    static {
        CalraRel.classLoaded("main.Player");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.Player");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
