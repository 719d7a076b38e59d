package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The theme's painter, which the game installs as GameCanvas.sliderPainter. The program draws
 * only through drawLists (SlotBar, the options panel's frame); the other methods have no caller and
 * draw nothing.
 */
public final class SliderPainter implements GraphicsRenderer {

    static {
        CalraRel.classLoaded("SliderPainter");
    }

    /**
     * The panels' frames take the colours of the theme picked when the game started.
     */
    public SliderPainter() {
        SlotBar.colors = theme.row();
    }

    /**
     * The panel and the strip of tabs across its top: the frame in the theme's colours, then the
     * visible tabs from the first on, each slotWidth wide but the selected one, which is
     * selectedWidth wide and shows the label. Tab i sits where SlotBar.findTouchedIndex looks for it.
     */
    public void drawLists(Graphics g, int left, int top, int height, int width, int selected, int first,
            int slotWidth, int selectedWidth, int tabHeight, int count, int visible, int[] phases, int[] values,
            String label) {
        SlotBar.drawFrame(g, left, top, width, height);
        int end = Math.min(count, first + visible);
        int x = left + 3;
        for (int i = first; i < end; i++) {
            int tabWidth = i == selected ? selectedWidth : slotWidth;
            SlotBar.fillRectColor(x, top + 3, tabWidth - 1, tabHeight, i == selected ? theme.getColor2() : theme.getColor4(), g);
            if (i == selected && label != null) {
                main.GameCanvas.font.drawString(g, label, x + tabWidth / 2, top + 3 + (tabHeight - BaseScreen.lineHeight) / 2, 2);
            }
            x += tabWidth;
        }
    }

    public void drawItemBox(Graphics p0, int p1, int p2, int p3, int p4, PlayerEntry p5, boolean p6) {}
    public void drawFrame(Graphics p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {}
    public void drawButtons(Graphics p0, MenuItem2 p1, MenuItem2 p2, MenuItem2 p3) {}
    public void drawRect(Graphics p0, int p1, int p2, int p3, int p4) {}
    public void clearAll() {}
    public void reset() {}
    public void drawSprite(Graphics p0, BaseSprite p1) {}
    public void drawSpriteFront(Graphics p0, BaseSprite p1) {}
    public void drawSpriteBack(Graphics p0, BaseSprite p1) {}
    public void drawSpriteFlip(Graphics p0, BaseSprite p1, boolean p2) {}
    public void drawBackground(Graphics p0) {}
    public void flush() {}
    public int getOffset() {
        return 0;
    }
    public void setListener(RenderListener p0) {}
    public void drawBar(Graphics p0, int p1, int p2, int p3, boolean p4) {}
    public void drawGauge(Graphics p0, int p1, int p2, int p3, int p4, int p5) {}
    public void drawIcon(Graphics p0, int p1, int p2, int p3) {}
    public void drawTile(Graphics p0, int p1, int p2, int p3, int p4, int p5) {}
    public void drawText(Graphics p0, String p1, int p2, int p3, int p4) {}
    public void drawLabel(Graphics p0, int p1, int p2, int p3, int p4) {}
    public void setMode(int p0) {}
    public void release() {}
    public void drawTooltip(Graphics p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, String p8, int p9, int p10) {}
    public void drawList(Graphics p0, int p1, int p2, int p3, boolean p4, int p5, int[] p6) {}
    public void drawOverlay(Graphics p0) {}
    public void drawAt(Graphics p0, int p1, int p2) {}
    public void drawTriple(Graphics p0, String p1, String p2, String p3) {}
    public void setState(int p0) {}
    public void show() {}
    public void hide() {}
    public void refresh() {}
    public void dispose() {}
    public void drawFill(Graphics p0, int p1, int p2, int p3, int p4) {}
    public void commit() {}
    public void bindButtons(MenuItem2 p0, MenuItem2 p1, MenuItem2 p2) {}
    public void drawForeground(Graphics p0) {}
    public void drawButtonRow(Graphics p0, MenuItem2 p1, MenuItem2 p2, MenuItem2 p3) {}
    public void drawShadow(Graphics p0, int p1, int p2, int p3, int p4) {}
    public void drawSlot(Graphics p0, int p1, int p2, int p3) {}
    public void drawCursor(Graphics p0, int p1, int p2, int p3) {}
    public void drawListItems(Graphics p0, Vector p1, int p2, int p3) {}
    public void drawHighlight(Graphics p0, int p1, int p2, int p3, int p4) {}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SliderPainter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
