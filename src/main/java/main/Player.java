package main;

import calrarel.CalraRel;

/**
 * The player's own character.
 */
public class Player {

    public int id;
    public String name;
    public int x;
    public int y;
    /** How full the player is; eating adds to it. */
    public int food;
    /** What the player is doing; in mode 2 the player picks no item. */
    public int mode;

    public void setName(String name) {
        this.name = name;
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
