package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A font of the game's text. drawString takes the game's own alignment, 0 for left, 1 for right
 * and 2 for centred, or else a Graphics anchor.
 */
public final class BitmapFont {

    private final Font font;
    private final int color;

    static {
        CalraRel.classLoaded("BitmapFont");
    }

    public BitmapFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public void drawString(Graphics g, String text, int x, int y, int align) {
        int anchor;
        switch (align) {
            case 0:
                anchor = Graphics.LEFT | Graphics.TOP;
                break;
            case 1:
                anchor = Graphics.RIGHT | Graphics.TOP;
                break;
            case 2:
                anchor = Graphics.HCENTER | Graphics.TOP;
                break;
            default:
                anchor = align;
                break;
        }
        g.setFont(font);
        g.setColor(color);
        g.drawString(text, x, y, anchor);
    }

    /**
     * Breaks the text into lines no wider than width, at spaces and at line breaks.
     */
    public Vector wrap(String text, int width) {
        Vector lines = new Vector();
        String[] paragraphs = StringTools.split(text, "\n");
        for (int p = 0; p < paragraphs.length; p++) {
            String[] words = StringTools.split(paragraphs[p], " ");
            String line = "";
            for (int i = 0; i < words.length; i++) {
                String longer = line.length() == 0 ? words[i] : line + " " + words[i];
                if (line.length() > 0 && font.stringWidth(longer) > width) {
                    lines.addElement(line);
                    line = words[i];
                } else {
                    line = longer;
                }
            }
            lines.addElement(line);
        }
        return lines;
    }

    public int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public int getHeight() {
        return font.getHeight();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BitmapFont");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
