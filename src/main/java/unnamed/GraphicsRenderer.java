/*
 * Drawing interface for the game's UI, built around MIDP Graphics. Most methods paint one kind of
 * element: item boxes, frames, tab strips, button rows, sprites, bars, gauges, icons, tiles, text,
 * lists, tooltips, cursors and highlights. The rest carry no Graphics and change the renderer
 * itself: clearAll, reset, flush, commit, show, hide, refresh, release, dispose, setMode and
 * setState. setListener attaches a RenderListener, and getOffset returns a single int. Callers get
 * the Graphics they must pass from their own paint methods.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface GraphicsRenderer {

    /**
     * Only box method that takes a PlayerEntry, plus a trailing boolean.
     */
    void drawItemBox(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final PlayerEntry p5, final boolean p6);

    void drawFrame(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int p6, final int p7);

    /**
     * Draws a SlotBar: the panel and its strip of tabs, the selected one selectedWidth wide with
     * the label.
     */
    void drawLists(final Graphics g, final int left, final int top, final int height, final int width, final int selected, final int first, final int slotWidth, final int selectedWidth, final int tabHeight, final int count, final int visible, final int[] phases, final int[] values, final String label);

    /**
     * Same parameter shape as drawButtonRow; bindButtons takes the three MenuItem2 without a
     * Graphics.
     */
    void drawButtons(final Graphics p0, final MenuItem2 p1, final MenuItem2 p2, final MenuItem2 p3);

    /**
     * drawRect, drawFill, drawShadow and drawHighlight share this shape: a Graphics and four ints.
     */
    void drawRect(final Graphics p0, final int p1, final int p2, final int p3, final int p4);

    void clearAll();

    void reset();

    /**
     * The four sprite methods take a BaseSprite; only drawSpriteFlip adds a boolean.
     */
    void drawSprite(final Graphics p0, final BaseSprite p1);

    void drawSpriteFront(final Graphics p0, final BaseSprite p1);

    void drawSpriteBack(final Graphics p0, final BaseSprite p1);

    void drawSpriteFlip(final Graphics p0, final BaseSprite p1, final boolean p2);

    void drawBackground(final Graphics p0);

    void flush();

    int getOffset();

    void setListener(final RenderListener p0);

    void drawBar(final Graphics p0, final int p1, final int p2, final int p3, final boolean p4);

    void drawGauge(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final int p5);

    void drawIcon(final Graphics p0, final int p1, final int p2, final int p3);

    void drawTile(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final int p5);

    void drawText(final Graphics p0, final String p1, final int p2, final int p3, final int p4);

    void drawLabel(final Graphics p0, final int p1, final int p2, final int p3, final int p4);

    void setMode(final int p0);

    void release();

    /**
     * Takes seven ints, then a String, then two more ints.
     */
    void drawTooltip(final Graphics p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int p6, final int p7, final String p8, final int p9, final int p10);

    void drawList(final Graphics p0, final int p1, final int p2, final int p3, final boolean p4, final int p5, final int[] p6);

    void drawOverlay(final Graphics p0);

    void drawAt(final Graphics p0, final int p1, final int p2);

    void drawTriple(final Graphics p0, final String p1, final String p2, final String p3);

    void setState(final int p0);

    void show();

    void hide();

    void refresh();

    void dispose();

    void drawFill(final Graphics p0, final int p1, final int p2, final int p3, final int p4);

    void commit();

    void bindButtons(final MenuItem2 p0, final MenuItem2 p1, final MenuItem2 p2);

    void drawForeground(final Graphics p0);

    void drawButtonRow(final Graphics p0, final MenuItem2 p1, final MenuItem2 p2, final MenuItem2 p3);

    void drawShadow(final Graphics p0, final int p1, final int p2, final int p3, final int p4);

    void drawSlot(final Graphics p0, final int p1, final int p2, final int p3);

    void drawCursor(final Graphics p0, final int p1, final int p2, final int p3);

    /**
     * The Vector's element type is set by the implementation.
     */
    void drawListItems(final Graphics p0, final Vector p1, final int p2, final int p3);

    void drawHighlight(final Graphics p0, final int p1, final int p2, final int p3, final int p4);
}
