/*
 * Menu item that passes its label and action to MenuItem2 and paints itself by having its
 * SpriteFrame draw at the point given to paint, which the frame uses as the image's centre.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteButton extends MenuItem2 {
    private final SpriteFrame sprite;

    static {
        CalraRel.classLoaded("ble");
    }

    SpriteButton(String label, Action action, SpriteFrame sprite) {
        super(label, action);
        this.sprite = sprite;
    }

    @Override
    public final void paint(Graphics g, int cx, int cy) {
        sprite.drawFrame(g, cx, cy);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ble");
    }

    public static void staticSuperCleaningRoutine() {}
}
