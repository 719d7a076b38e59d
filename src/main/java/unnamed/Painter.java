package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Draws the game's framed panels and the selection arrows; the titled panel and the filled
 * rectangles are SlotBar's.
 */
public final class Painter {

    /** The frame of a panel: its border width and its corner size. */
    public static int[] panelSize = {2, 4};
    /** The arrows beside a value: the frame of a row not picked over that of the picked row. */
    public static SpriteSheet3 arrowSprite;

    private static Painter instance;

    static {
        CalraRel.classLoaded("Painter");
        load();
    }

    private static void load() {
        try {
            arrowSprite = new SpriteSheet3(CalraRel.createImage(GameStrings2.resourcePath() + "/arrow.png", "Painter"), 6, 10);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Painter getInstance() {
        if (instance == null) {
            instance = new Painter();
        }
        return instance;
    }

    /**
     * A light panel in a dark frame of the given border width, rounded by the corner size; the last
     * argument 0 draws it white, any other value grey.
     */
    public void drawPanel(Graphics g, int x, int y, int width, int height, int border, int corner, int style) {
        g.setColor(0x404060);
        g.fillRoundRect(x, y, width, height, corner * 2, corner * 2);
        g.setColor(style == 0 ? 0xFFFFF8 : 0xD0D0D0);
        g.fillRoundRect(x + border, y + border, width - 2 * border, height - 2 * border, corner, corner);
    }

    /**
     * The two arrows left and right of a row of the given width centred on x; an arrow whose step
     * is 1 is drawn pressed.
     */
    public void drawArrow(Graphics g, int x, int y, int width, int leftStep, int rightStep) {
        int left = x - width / 2;
        int right = x + width / 2;
        g.setColor(leftStep == 1 ? 0xFFFF00 : 0xFFFFFF);
        g.fillTriangle(left, y, left + 6, y - 5, left + 6, y + 5);
        g.setColor(rightStep == 1 ? 0xFFFF00 : 0xFFFFFF);
        g.fillTriangle(right, y, right - 6, y - 5, right - 6, y + 5);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Painter");
        panelSize = new int[] {2, 4};
        load();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        panelSize = null;
        arrowSprite = null;
    }
}
