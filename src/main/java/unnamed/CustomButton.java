/*
 * Menu item that shows a SpriteFrame image in place of its text. Its two constructors match
 * MenuItem2's listener form and its id form; the id form always passes 6 as the middle argument.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class CustomButton extends MenuItem2 {
	
	private SpriteFrame frame;

    static {
        CalraRel.classLoaded("bng");
    }
	
    public CustomButton(final String text, final Action listener, final SpriteFrame frame) {
        super(text, listener);
        this.frame = frame;
    }
	
    public CustomButton(final String text, final int id, final SpriteFrame frame) {
        super(text, 6, id);
        this.frame = frame;
    }
	
    /**
     * Only the frame is drawn, at the given position. The superclass paint is not called, so the
     * label is not drawn here.
     */
    public final void paint(final Graphics graphics, final int x, final int y) {
        this.frame.drawFrame(graphics, x, y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bng");
    }

    public static void staticSuperCleaningRoutine() {}
}
