package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The plain background drawn behind the start-up screens, built once for the screen size.
 */
public class Backdrop {

    private static final int COLOR = 0x000000;
    private static final int GROUND = 0x306830;

    private Image image;

    static {
        CalraRel.classLoaded("main.Backdrop");
    }

    public void prepare() {
        image = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        Graphics g = image.getGraphics();
        g.setColor(COLOR);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    public void draw(Graphics g) {
        if (image == null) {
            g.setColor(COLOR);
            g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        } else {
            g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * The ground in front, on which a character stands in the lower part of the screen.
     */
    public void drawFront(Graphics g) {
        g.setColor(GROUND);
        g.fillRect(0, GameCanvas.screenHeight * 2 / 3, GameCanvas.screenWidth, GameCanvas.screenHeight / 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.Backdrop");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
