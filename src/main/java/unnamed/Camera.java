package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The view onto the map: the map position shown at the screen's top left corner.
 */
public final class Camera {

    /** Whether the view follows the point it was last moved to, as the tutorial's markers ask. */
    public static boolean following;

    private static Camera instance;

    public int x;
    public int y;
    /** Where a screen drawn in the view is shifted to; nothing shifts one. */
    public int offsetX;
    public int offsetY;
    /** A title shown in the view, where, and how it is aligned. */
    private String title;
    private int titleX;
    private int titleY;
    private int titleAlign;

    static {
        CalraRel.classLoaded("Camera");
    }

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    public void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Shows the title at x, y with the alignment (0 left, 1 right, 2 centred).
     */
    public void showTitle(String text, int x, int y, int align) {
        title = text;
        titleX = x;
        titleY = y;
        titleAlign = align;
    }

    public void draw(Graphics g) {
        if (title != null) {
            main.GameCanvas.hud.drawString(g, title, titleX, titleY, titleAlign);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Camera");
    }

    public static void staticSuperCleaningRoutine() {
        following = false;
        instance = null;
    }
}
