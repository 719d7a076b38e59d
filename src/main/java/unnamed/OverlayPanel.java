package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * A text shown over everything else, such as a dungeon's text or the loading text, until it is
 * disposed of or its right soft key closes it.
 */
public final class OverlayPanel extends BaseScreen {

    private static final int CLOSE = 0;

    private String text;

    static {
        CalraRel.classLoaded("OverlayPanel");
    }

    public OverlayPanel() {
        rightCommand = new MenuItem2(GameStrings2.backLabel, CLOSE, this);
    }

    /**
     * Shows the text over the game.
     */
    public void show(String text) {
        this.text = text;
        GameCanvas.overlay = this;
    }

    /**
     * Takes the panel off the screen.
     */
    public void dispose() {
        if (GameCanvas.overlay == this) {
            GameCanvas.overlay = null;
        }
    }

    public void onCommand(int id) {
        if (id == CLOSE) {
            dispose();
        }
    }

    public void paint(Graphics g) {
        GameCanvas.paintOverlay(g);
        int height = g.getFont().getHeight() + 8;
        int y = (GameCanvas.screenHeight - height) / 2;
        g.setColor(0x202040);
        g.fillRect(8, y, GameCanvas.screenWidth - 16, height);
        g.setColor(0xFFFFFF);
        g.drawString(text, GameCanvas.centerX, y + 4, Graphics.HCENTER | Graphics.TOP);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OverlayPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
