/*
 * A MenuItem2 row that also draws an icon image, a subtitle in the regular font and a caption in
 * the small font. All three are placed relative to the middle of a fixed row height of 90.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class IconMenuItem extends MenuItem2 {

    private final ItemRecord icon;
    private final int rowHeight;
    private final String subtitle;
    private final String caption;

    static {
        CalraRel.classLoaded("buo");
    }


    IconMenuItem(String name, Action action, ItemRecord icon, String subtitle, String caption) {
        super(name, action);
        this.icon = icon;
        rowHeight = 90;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    public final void paint(Graphics g, int x, int y) {
        // All three offsets count from y + 45. For example, with titleHeight 10 and textHeight 12,
        // the subtitle goes at y + 35, the caption at y + 23 and the icon at y + 18.
        Catalog.draw(g, icon.imageId, x, y + rowHeight / 2 - BaseScreen.titleHeight - BaseScreen.textHeight - 5, 33);
        main.GameCanvas.font.drawString(g, subtitle, x, y + rowHeight / 2 - BaseScreen.titleHeight, 2);
        main.GameCanvas.smallFont.drawString(g, caption, x, y + rowHeight / 2 - BaseScreen.titleHeight - BaseScreen.textHeight, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buo");
    }

    public static void staticSuperCleaningRoutine() {}
}
