package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * Shows the new character's outfit (blank art: a body, and the names of what it wears) and the two
 * rows that change it, the group and the outfit, with their arrows.
 */
public final class TeamView {

    /** How far the body sways, which the view starts over with each showing. */
    private int sway;

    static {
        CalraRel.classLoaded("TeamView");
    }

    public void reset() {
        sway = 0;
    }

    /**
     * Draws the outfit and the rows, the selected row highlighted; a positive timer shows its
     * arrow pressed.
     */
    public void drawSelection(Graphics g, int row, int group, int timerA, int timerB) {
        sway = (sway + 1) % 20;
        int lineHeight = GameCanvas.hud.getHeight() + 2;
        int ground = GameCanvas.screenHeight * 2 / 3;
        // The body on the left, what it wears and the rows on the right.
        int bodyX = GameCanvas.screenWidth / 4;
        int bodyHeight = 40 * BaseScreen.scale;
        int bodyTop = ground - bodyHeight - (sway < 10 ? 0 : 1);
        g.setColor(0xE0C080);
        g.fillRect(bodyX - bodyHeight / 4, bodyTop, bodyHeight / 2, bodyHeight);
        int x = GameCanvas.screenWidth * 5 / 8;
        int y = lineHeight + 4;
        for (int i = 0; i < GameCanvas.player.slots.size(); i++) {
            BaseSprite item = Catalog.get(((TeamSlot) GameCanvas.player.slots.elementAt(i)).itemId);
            if (item != null) {
                item.draw(g, bodyX, bodyTop, Graphics.HCENTER | Graphics.BOTTOM);
                GameCanvas.hud.drawString(g, item.label, x, y, 2);
                y += lineHeight;
            }
        }
        String[] rows = {GameStrings2.groupLabels[group - 1], GameStrings2.outfitLabel};
        int rowY = ground - rows.length * lineHeight - 2;
        int width = GameCanvas.screenWidth / 2 - 8;
        for (int i = 0; i < rows.length; i++) {
            if (i == row) {
                g.setColor(0x4060A0);
                g.fillRect(x - width / 2, rowY + i * lineHeight, width, lineHeight);
            }
            GameCanvas.hud.drawString(g, rows[i], x, rowY + i * lineHeight + 1, 2);
        }
        Painter.getInstance().drawArrow(g, x, rowY + row * lineHeight + lineHeight / 2, width, timerA > 0 ? 1 : 0,
                timerB > 0 ? 1 : 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TeamView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
