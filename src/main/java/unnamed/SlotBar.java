/*
 * Keeps the layout and per-slot state of a horizontal bar of slots in which the selected slot is
 * drawn wider with a label. The constructor sets the slot width and the shared tab height. init
 * then sizes the value and phase arrays and works out how many slots fit. setSelectedItem moves
 * the selection and scrolls the visible window, and findTouchedIndex turns a pointer press into an
 * offset from the selected slot. Drawing is handed to GameCanvas.sliderPainter, and the static
 * drawFrame and fillRectColor draw bordered boxes from colors and theme.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

import calrarel.CalraRel;

public final class SlotBar {
    public static SlotBar instance2;
    public static SlotBar instance;

    public static SlotBar instance3;
    public static int[] colors;

    public static String foodMsg;

    static {
        CalraRel.classLoaded("bt");
    }

/**
 * Builds one shared bar in instance3 on first use. After staticSuperCleaningRoutine clears it, the
 * next call builds a new bar and reruns the constructor's sizing.
 */
public static SlotBar getInstance() {
        if (SlotBar.instance3 == null) {
            SlotBar.instance3 = new SlotBar();
        }
        return SlotBar.instance3;
    }
    public int slotWidth = 10;

    public int selected;

    public int[] values;
    public int top;
    public int left;
    /**
     * Index of the leftmost slot drawn; setSelectedItem moves it so the selected slot stays inside
     * the window.
     */
    private int firstVisible = 0;

    private String label;
    public int w;
    public int h;
    private int slotCount;
    private int visibleSlots;

    public static byte tabHeight;
    /**
     * tabHeight is static, so each new bar resets it to twice BaseScreen.lineHeight, cut to a
     * byte. The width is 17 in touch mode and 10 otherwise, then multiplied by zoom + 1: touch
     * mode with zoom 2 gives 51.
     */
    public SlotBar() {
        tabHeight = (byte) (BaseScreen.lineHeight << 1);
        if (GameCanvas.instance != null && GameCanvas.touchMode) {
            slotWidth = 17;
        } else {
            slotWidth = 10;
        }
        if (GameCanvas.zoom != 0) {
            slotWidth *= GameCanvas.zoom + 1;
        }
    }

    public final void init(String name, int width, int height, int count) {
        this.w = width;
        this.h = height;
        this.slotCount = count;
        if (name != null) {
            this.label = name;
            // A label is shortened only when it is both wider than half the bar and longer than 10
            // characters; a long but narrow label is kept whole.
            if (main.GameCanvas.font.stringWidth(this.label) > this.w / 2) {
                if (this.label.length() > 10) {
                    this.label = this.label.substring(0, 10);
                }
            }
            selectedWidth = main.GameCanvas.font.stringWidth(this.label) + 10 + ((GameCanvas.zoom != 0) ? (35 * GameCanvas.zoom) : 0);
        }
        // The minimum of 40 also applies when name is null, in which case the earlier
        // selectedWidth is kept.
        if (selectedWidth < 40) {
            selectedWidth = 40;
        }
        centre();
        selected = 0;
        values = new int[slotCount];
        phases = new int[slotCount];
        // Slots left beside the wide selected slot: w 200, selectedWidth 60 and slotWidth 10 give
        // 14.
        visibleSlots = (w - selectedWidth) / slotWidth;
        firstVisible = 0;
    }
    public int selectedWidth;

    public final void centre() {
        this.left = GameCanvas.centerX - this.w / 2;
        this.top = (GameCanvas.screenHeight - main.GameCanvas.bottomBarHeight) / 2 - this.h / 2;
    }
    /**
     * Writes to the selected slot are ignored. slot must be below the array length set by init or
     * setItemCount.
     */
    public final void setItemValue(int value, int slot) {
        if (slot != this.selected) {
            this.values[slot] = value;
            this.phases[slot] = Preferences.random(20);
        }
    }

    public final void setSelectedItem(String name, int id) {
        if (this.values != null && id < this.values.length) {
            this.values[id] = 0;
        }
        this.label = name;
        // The selected width only grows here, and visibleSlots is recomputed only when it grows.
        int t = main.GameCanvas.font.stringWidth(this.label) + 10;
        if (t > this.selectedWidth) {
            this.selectedWidth = t;
            this.visibleSlots = (w - selectedWidth) / slotWidth;
        }
        this.selected = id;
        // This compares the absolute index with the window size: visibleSlots 14 and selected 20
        // set firstVisible to 7, so slot 20 is the last one shown.
        if (this.selected >= this.visibleSlots) {
            if (this.visibleSlots > 0) {
                this.firstVisible = this.selected - (visibleSlots - 1);
            }
        }
        if (this.selected < this.firstVisible) {
             this.firstVisible = this.selected;
        }
    }

    public static void initResources() {
        GameMidlet.imagePrefix = "ig_,";
        SlotBar.foodMsg = "plg";
        MapState.foods = GameCanvas.loadImages(GameMidlet.imagePrefix, 5);
    }
    /**
     * Gives fresh zeroed arrays but leaves selected, visibleSlots and firstVisible as they were.
     */
    public final void setItemCount(int count) {
        this.values = new int[count];
        this.phases = new int[count];
        this.slotCount = count;
    }

    public int[] phases;

/**
 * Returns the touched slot's distance from the selected slot: negative to the left, positive to
 * the right, 0 when there is no press or no hit.
 */
public final int findTouchedIndex() {
        int slotPress = 0;
        if (main.GameCanvas.pointerPressed) {
            // Slots left of the selected one
            for (int i2 = this.selected - 1; i2 >= this.firstVisible; i2--) {
                int i3 = i2 - this.firstVisible;
                if (main.GameCanvas.isPointerIn(this.left + 3 + (i3 * this.slotWidth), this.top + 3, this.slotWidth, SlotBar.tabHeight)) {
                    return i2 - this.selected;
                }
            }

            // With 30 slots, 14 visible and firstVisible 7, slots up to index 20 are tested.
            int last = slotCount;
            if (last >= visibleSlots) {
                last = visibleSlots + firstVisible;
            }
            // Slots right of the selected one, shifted past the wider selected slot
            for (int i2 = selected + 1; i2 < last; i2++) {
                int i3 = i2 - firstVisible;
                // Right-hand slots sit past the wider selected slot. With slotWidth 10,
                // selectedWidth 40, firstVisible 0 and selected 2, slot 3 starts at left + 63.
                boolean hit = main.GameCanvas.isPointerIn(left + 3 + (i3 * slotWidth) + (selectedWidth - slotWidth), top + 3, slotWidth, tabHeight);
                if (hit) {
                    slotPress = i2 - selected;
                    break;
                }
            }
        }
        return slotPress;
    }

    public final void paint(Graphics g) {
        GameCanvas.sliderPainter.drawLists(g, this.left, this.top, this.h, this.w, this.selected, this.firstVisible, this.slotWidth, this.selectedWidth, SlotBar.tabHeight, this.slotCount, this.visibleSlots, this.phases, this.values, this.label);
        GameCanvas.paintOverlay(g);
    }

    /**
     * drawRect covers w + 1 by h + 1 pixels, so the outer border extends one pixel past the fill.
     * SlotBar.colors needs at least three entries.
     */
    public static void drawFrame(Graphics g, int x, int y, int w, int h)
    {
        // Background
        fillRectColor(x, y, w, h, SlotBar.colors[0], g);
        // Border outside
        g.setColor(SlotBar.colors[2]);
        g.drawRect(x, y, w, h);
        // Border middle
        g.setColor(theme.getColor9());
        // Each inner ring moves one pixel in and is two pixels smaller, so the three rings touch
        // without overlapping.
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
        // Border inside
        g.setColor(theme.getColor8());
        g.drawRect(x + 2, y + 2, w - 4, h - 4);
    }

    // Fills the rectangle with the colour.
    public static void fillRectColor(int x, int y, int w, int h,
                                     int color,
                                     Graphics g)
    {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    /**
     * Clears all static state, so getInstance and drawFrame need fresh setup before use.
     */
    public static void staticSuperCleaningRoutine() {
        instance2 = null;
        instance = null;
        instance3 = null;
        colors = null;
        foodMsg = null;
        tabHeight = 0;
    }
}
