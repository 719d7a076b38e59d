package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * A screen of the game. The canvas runs the current screen each frame: update() for its input,
 * tick() for its logic, then paint(). The three soft-key commands run through activate().
 */
public class BaseScreen {

    /** Sizes the screens lay out with, from the canvas's fonts and width. */
    public static int scale = 1;
    public static int lineHeight;
    public static int fontHeight;
    public static int titleHeight;
    public static int textHeight;
    public static int itemHeight;
    public static int margin;
    /** The width of a soft key's area, a third of the screen. */
    public static int softKeyWidth;
    public static int iconSize;

    /** Image shown by a screen that has none of its own. */
    public Image baseImage;
    public MenuItem2 leftCommand;
    public MenuItem2 middleCommand;
    public MenuItem2 rightCommand;
    /** Frames the screen still holds still for. */
    public int pausedFrames;

    static {
        CalraRel.classLoaded("BaseScreen");
    }

    /**
     * Sets the sizes from the heights of the text and the small text: a wide screen doubles the
     * scale; rows leave room around a line of text.
     */
    public static void setMetrics(int height, int smallHeight, int screenWidth) {
        scale = screenWidth >= 320 ? 2 : 1;
        // The world's objects draw at the scale too; after a restart they are set up before it.
        WorldObject.baseLevel = scale;
        GameCanvas.zoom = scale - 1;
        lineHeight = height;
        fontHeight = height;
        titleHeight = height;
        textHeight = smallHeight;
        itemHeight = height + 6 * scale;
        margin = 4 * scale;
        softKeyWidth = screenWidth / 3;
        iconSize = 16 * scale;
    }

    /**
     * Makes this the current screen. The screen it replaces is told that it was left.
     */
    public void onEnter() {
        BaseScreen previous = GameCanvas.currentScreen;
        GameCanvas.currentScreen = this;
        if (previous != null && previous != this) {
            previous.onLeave();
        }
    }

    public void onLeave() {
    }

    /**
     * A raw key code from the canvas, with 0 for a press and 1 for a release.
     */
    public void onKey(int keyCode, int state) {
    }

    /**
     * Runs the soft-key commands whose keys were pressed since the last frame.
     */
    public void update() {
        if (GameCanvas.leftSoftKeyPressed) {
            GameCanvas.leftSoftKeyPressed = false;
            activate(leftCommand);
        }
        if (GameCanvas.rightSoftKeyPressed) {
            GameCanvas.rightSoftKeyPressed = false;
            activate(rightCommand);
        }
        if (GameCanvas.keyStates[5]) {
            GameCanvas.keyStates[5] = false;
            activate(middleCommand);
        }
    }

    public void tick() {
    }

    /**
     * Holds the screen still, neither reading keys nor moving, for the given number of frames.
     */
    public void pause(int frames) {
        pausedFrames = frames;
    }

    /**
     * Runs an item: its action, else its listener's command, else this screen's command.
     */
    public void activate(MenuItem2 item) {
        if (item == null) {
            return;
        }
        if (item.action != null) {
            item.action.execute();
        } else if (item.listener != null) {
            item.listener.onCommand(item.value);
        } else {
            onCommand(item.value, item.style);
        }
    }

    /**
     * A command of an item that has no action, with the item's id and style.
     */
    public void onCommand(int id, int style) {
    }

    /**
     * A command of an item that names this screen as its listener.
     */
    public void onCommand(int id) {
    }

    /**
     * Paints what the screen shows without its soft keys, for a screen drawn on top of it.
     */
    public void paintBackground(Graphics g) {
    }

    /**
     * Paints the soft-key bar along the bottom edge, over the keys of a screen drawn under this one.
     */
    public void paint(Graphics g) {
        // The soft keys sit in screen space, in the usual font, whatever the screen drew before.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setFont(Font.getDefaultFont());
        int y = GameCanvas.screenHeight - 2;
        g.setColor(0);
        g.fillRect(0, GameCanvas.screenHeight - GameCanvas.bottomBarHeight, GameCanvas.screenWidth, GameCanvas.bottomBarHeight);
        g.setColor(0xFFFFFF);
        if (leftCommand != null) {
            g.drawString(leftCommand.label, 2, y, Graphics.LEFT | Graphics.BOTTOM);
        }
        if (middleCommand != null) {
            g.drawString(middleCommand.label, GameCanvas.centerX, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
        if (rightCommand != null) {
            g.drawString(rightCommand.label, GameCanvas.screenWidth - 2, y, Graphics.RIGHT | Graphics.BOTTOM);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseScreen");
    }

    public static void staticSuperCleaningRoutine() {
        scale = 1;
        lineHeight = 0;
        fontHeight = 0;
        titleHeight = 0;
        textHeight = 0;
        itemHeight = 0;
        margin = 0;
        softKeyWidth = 0;
        iconSize = 0;
    }
}
