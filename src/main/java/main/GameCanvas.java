package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The game's canvas, on which every screen of the game is drawn.
 */
public class GameCanvas extends Canvas {

    public static GameCanvas instance;

    static {
        CalraRel.classLoaded("main.GameCanvas");
    }

    public GameCanvas() {
        instance = this;
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.GameCanvas");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
