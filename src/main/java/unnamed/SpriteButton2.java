/*
 * Menu item that paints by handing its SpriteFrame the given position instead of drawing its text.
 * The second constructor builds the base item with type 6 and the id. Handler is used unchecked,
 * so it must be set when painting.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteButton2 extends MenuItem2 {
    private SpriteFrame handler;

    static {
        CalraRel.classLoaded("uo");
    }

    public SpriteButton2(String text, Action action, SpriteFrame handler) {
        super(text, action);
        this.handler = handler;
    }

    public SpriteButton2(String text, int id, SpriteFrame handler) {
        super(text, 6, id);
        this.handler = handler;
    }

    public final void paint(Graphics graphics, int x, int y) {
        this.handler.drawFrame(graphics, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
