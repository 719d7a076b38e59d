package main;

import calrarel.CalraRel;
import unnamed.StatusView;

/**
 * The player's own character, one of the characters shown in the game.
 */
public class Player extends StatusView {

    /** How full the player is; eating adds to it. */
    public int food;
    /** What the player is doing; in mode 2 the player picks no item. */
    public int mode;
    /** Where the player stands in the game's flow, such as 4 in a dungeon. */
    public int state;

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
