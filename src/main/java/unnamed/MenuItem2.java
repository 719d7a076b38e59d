package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * An entry of a menu or a soft key: a label with either an action to run, or a command id that
 * goes to its listener screen, or to the current screen where it has none.
 */
public class MenuItem2 {

    public String label;
    public Action action;
    public BaseScreen listener;
    public int style;
    public int value;
    public boolean enabled = true;

    static {
        CalraRel.classLoaded("MenuItem2");
    }

    public MenuItem2(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public MenuItem2(String label, Action action, int style) {
        this.label = label;
        this.action = action;
        this.style = style;
    }

    public MenuItem2(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public MenuItem2(String label, int style, int value) {
        this.label = label;
        this.style = style;
        this.value = value;
    }

    public MenuItem2(String label, int value, BaseScreen listener) {
        this.label = label;
        this.value = value;
        this.listener = listener;
    }

    /**
     * Draws the item's icon or extra content at x, y; the label is drawn by the menu.
     */
    public void paint(Graphics g, int x, int y) {
    }

    /**
     * Called when the item becomes the selected one.
     */
    public void onSelect() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuItem2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
