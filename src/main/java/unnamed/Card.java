package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A card of the table, as the server numbers it.
 */
public final class Card {

    public final byte value;

    static {
        CalraRel.classLoaded("Card");
    }

    public Card(byte value) {
        this.value = value;
    }

    /**
     * Draws the card's number at x, y.
     */
    public void draw(Graphics g, int x, int y) {
        g.drawString(String.valueOf(value), x, y, Graphics.LEFT | Graphics.TOP);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Card");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
