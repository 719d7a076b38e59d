/*
 * Singleton settings screen drawn over whichever screen was showing when it opened. On entry it
 * sizes its SlotBar frame, marks rows visible and reloads the saved values. Keys and taps then
 * move the selection and change values, tick slides the panel up, and paint draws the previous
 * screen beneath it. The save command writes the values, applies them to the game and returns to
 * the previous screen by re-entering it. The volume byte also sets LevelListener's level, both on
 * save and on load.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Avatar options panel. Rows 0, 1, 3 and 4 toggle between 0 and 1, and row 2 sets volume. The
 * choice persists in the "avatarShowName" record.
 */
public final class OptionsPanel extends BaseScreen {
    public static OptionsPanel instance;
    private int frame = 0;
    private int selected = 0;
    private int slotCount = 5;
    private BaseScreen background;
    private int offsetY;
    public static boolean isLoading = false;
    public static boolean hatEnabled = false;
    public int[] optionValues = new int[slotCount];
    public int volume = 0;
    private int rowHeight;
    private boolean[] visible = new boolean[slotCount];

    static {
        CalraRel.classLoaded("ty");
    }

    /**
     * Creates the single instance on first use; staticSuperCleaningRoutine clears it, so the next
     * call builds a fresh one.
     */
    public static OptionsPanel getInstance() {
        if (instance == null) {
            instance = new OptionsPanel();
        }
        return instance;
    }


    /**
     * Order matters: initSlots runs before background is captured, and loadAvatar calls initSlots
     * again, so the second call's panel height counts the rows marked visible by then.
     */
    public final void onEnter() {
        this.initSlots();
        this.background = main.GameCanvas.currentScreen;
        super.onEnter();
        this.loadAvatar();
    }

    /**
     * Command 0 is the middle save command set in initSlots; it stores the current volume and
     * options and hands control back to the screen underneath by calling its onEnter. Other
     * commands are ignored.
     */
    public final void onCommand(int command, int arg) {
        switch (command) {
            case 0:
                this.saveAvatar(this.volume);
                this.background.onEnter();
        }
    }

    public final void initSlots() {
        this.middleCommand = new MenuItem2(GameStrings2.saveLabel, 0);
        this.rowHeight = BaseScreen.itemHeight;
        this.offsetY = main.GameCanvas.screenHeight;
        // Height starts at the tab plus a margin above and below, and grows by one row height per
        // visible row. Visibility is read as it stands at the start of the call, so rows marked
        // visible below only count in a later call.
        int panelHeight = SlotBar.tabHeight + (BaseScreen.margin << 1);

        if (this.visible != null) {
            for (int index = 0; index < this.visible.length; ++index) {
                if (this.visible[index]) {
                    panelHeight += this.rowHeight;
                }
            }

            // Width is 176 pixels capped at the screen width, then multiplied by the scale factor.
            int panelWidth = 176;
            if (main.GameCanvas.screenWidth < 176) {
                panelWidth = main.GameCanvas.screenWidth;
            }

            SlotBar.getInstance().init(GameStrings2.avatarMenuTitle, panelWidth * BaseScreen.scale, panelHeight, 1);
            // Only when the panel is not already the current screen: rows 0 to 2 are shown, row 3
            // only with the extra option enabled, and row 4 is not marked here. Option values
            // reset to 0 until loadAvatar fills them.
            if (main.GameCanvas.currentScreen != this) {
                for (int index = 0; index < 3; ++index) {
                    this.visible[index] = true;
                }

                if (main.GameCanvas.extraOptionEnabled) {
                    this.visible[3] = true;
                }

                this.optionValues = new int[this.slotCount];
            }
        }

    }

    /**
     * Record layout: one type byte, then one byte per slot, so 6 bytes for 5 slots. volume
     * never exceeds 100, so it fits in a signed byte.
     */
    public final void saveAvatar(int type) {
        // The volume field takes the argument first so the saved byte and the field agree;
        // writeByte keeps only the low 8 bits.
        this.volume = type;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(buffer);

        try {
            outputStream.writeByte(type);

            for (int indexVisible = 0; indexVisible < this.slotCount; ++indexVisible) {
                outputStream.writeByte(this.optionValues[indexVisible]);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // A failure in the writing block is only printed, and whatever bytes were written are
        // still saved.
        try {
            Preferences.saveRecord("avatarShowName", buffer.toByteArray());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // applyAvatar runs even if saving failed, so the in-memory values take effect regardless.
        this.applyAvatar();
        // Level is volume in tens, e.g. 70 gives level 7.
        LevelListener.instance.setLevel(type / 10);
    }

    public final void loadAvatar() {
        this.initSlots();
        DataInputStream inputStream = Preferences.openRecord("avatarShowName");
        // isLoading ends false whether or not a record exists. With no record the method returns
        // early, keeping the current values and leaving the level unchanged.
        isLoading = false;
        if (inputStream == null) {
            return;
        }

        try {
            // Bytes are read signed; volumes 0 to 100 read back unchanged.
            this.volume = inputStream.readByte();
            this.optionValues = new int[this.slotCount];

            for (int indexVisible = 0; indexVisible < this.slotCount; ++indexVisible) {
                this.optionValues[indexVisible] = inputStream.readByte();
                // Values above 1 fall back to 0; negative bytes are left as read.
                if (this.optionValues[indexVisible] > 1) {
                    this.optionValues[indexVisible] = 0;
                }
            }

            inputStream.close();
        } catch (Exception e) {
            // A short or unreadable record is deleted, but the values read before the failure are
            // still applied below.
            Preferences.deleteRecord("avatarShowName");
        }

        this.applyAvatar();
        LevelListener.instance.setLevel(this.volume / 10);
    }


    private void applyAvatar() {
        // hatEnabled follows row 3 only while the extra option is enabled; otherwise it keeps its
        // last value.
        if (main.GameCanvas.extraOptionEnabled) {
            hatEnabled = this.optionValues[3] == 1;
        }

        main.GameCanvas.refresh();
    }

    public final void update() {
        super.update();
        // Key codes 2 and 8 move the selection up and down, 4 and 6 change the value; only the
        // first pressed one in this order acts per update.
        if (main.GameCanvas.isKeyPressed(2)) {
            this.moveCursor(-1);
        } else if (main.GameCanvas.isKeyPressed(8)) {
            this.moveCursor(1);
        } else if (main.GameCanvas.isKeyPressed(4)) {
            this.changeValue(-1);
        } else if (main.GameCanvas.isKeyPressed(6)) {
            this.changeValue(1);
        }

        if (main.GameCanvas.pointerPressed) {
            if (main.GameCanvas.isPointerIn(SlotBar.getInstance().left, SlotBar.getInstance().top,
                    SlotBar.getInstance().w, SlotBar.getInstance().h)) {
                // Clearing the flag consumes the tap so it is not handled again.
                main.GameCanvas.pointerPressed = false;
                if (main.GameCanvas.isPointerIn(SlotBar.getInstance().left, SlotBar.getInstance().top,
                        SlotBar.getInstance().w, SlotBar.getInstance().h)) {
                    // Row index from the tap's distance below the first row's top. Example: top
                    // 20, tabHeight 16, margin 4, rowHeight 20 and pointerY 85 give (85 - 40) / 20
                    // = 2.
                    int row = (main.GameCanvas.pointerY - (SlotBar.getInstance().top + SlotBar.tabHeight
                            + BaseScreen.margin)) / this.rowHeight;

                    // Hidden rows are skipped on screen, so shift the tapped row past them
                    for (int index = row; index >= 0; --index) {
                        if (!this.visible[index]) {
                            ++row;
                        }
                    }

                    // Tapping the row already selected flips its value; a tap on another row only
                    // selects it.
                    if (row == this.selected) {
                        if (this.optionValues[this.selected] == 1) {
                            this.changeValue(-1);
                        } else {
                            this.changeValue(1);
                        }
                    }

                    // Taps below the last row select the last slot, taps above the first the first.
                    if (row >= this.slotCount) {
                        row = this.slotCount - 1;
                    }
                    if (row < 0) {
                        row = 0;
                    }

                    this.selected = row;
                }
            }

        }
    }

    private void moveCursor(int step) {
        // Steps once, wrapping from below 0 to the last slot and past the last to 0, and repeats
        // until it lands on a visible row. After a hidden row the step becomes its sign, so the
        // search continues one row at a time.
        while (true) {
            this.selected += step;
            if (this.selected < 0) {
                this.selected = this.slotCount - 1;
            }

            if (this.selected >= this.slotCount) {
                this.selected = 0;
            }

            if (this.visible[this.selected]) {
                return;
            }

            step /= Preferences.abs(step);
        }
    }

    private void changeValue(int step) {
        // Row 2 cycles volume in steps of 10 over 0..100, wrapping at both ends: 0 minus 10
        // gives 100, 100 plus 10 gives 0.
        if (this.selected == 2) {
            this.volume += step * 10;
            if (this.volume < 0) {
                this.volume = 100;
            }

            if (this.volume > 100) {
                this.volume = 0;
            }
        } else if (this.optionValues[this.selected] == 0) {
            // Rows other than 2 toggle: 0 becomes 1, and anything else becomes 0.
            this.optionValues[this.selected] = 1;
        } else {
            this.optionValues[this.selected] = 0;
        }

    }

    public final void tick() {
        // The screen underneath keeps ticking while the panel is open.
        this.background.tick();
        if (this.offsetY != 0) {
            // Slide-in: offsetY starts at the screen height and moves halfway to 0 each tick; with
            // the arithmetic shift, 3 becomes 1 and 1 becomes 0, so it settles exactly at 0.
            this.offsetY += -this.offsetY >> 1;
            if (this.offsetY < 0) {
                this.offsetY = 0;
            }
        }

    }

    public final void paint(Graphics graphics) {
        // Draws the underlying screen's panel first so this panel appears on top, then this panel,
        // then the base class's drawing.
        this.background.paintBackground(graphics);
        this.paintBackground(graphics);
        super.paint(graphics);
    }

    public final void paintBackground(Graphics graphics) {
        // Resets any translation left from earlier drawing back to the origin, then shifts down by
        // offsetY for the slide.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.translate(0, this.offsetY);
        SlotBar.getInstance().paint(graphics);
        // Origin for the rows: 65 pixels left of centre, just below the title tab and margin.
        graphics.translate(main.GameCanvas.centerX - 65,
                SlotBar.getInstance().top + SlotBar.tabHeight + BaseScreen.margin);
        // frame counts paints from 0 to 3 and wraps.
        if (this.frame >= 4) {
            this.frame = 0;
        }

        // Vertically centres a text line within a row.
        int baseOffset = -BaseScreen.lineHeight / 2 + this.rowHeight / 2;
        int rowOffset = 0;

        for (int index = 0; index < this.slotCount; ++index) {
            if (this.visible[index]) {
                // Column 2 of optionLabels holds each row's name, and columns 0 and 1 hold the
                // value labels picked by optionValues.
                main.GameCanvas.font.drawString(graphics, GameStrings2.optionLabels[index][2], -50 * (BaseScreen.scale - 1),
                        baseOffset + rowOffset, 0);
                main.GameCanvas.font.drawString(graphics, GameStrings2.optionLabels[index][this.optionValues[index]],
                        50 * BaseScreen.scale + 52, baseOffset + rowOffset - 1, 2);
                int boxWidth;
                // Box width is the value label's width plus 10 of padding, 15 per text size level
                // step and one arrow's width, and at least 25 times the scale.
                if ((boxWidth = main.GameCanvas.font.stringWidth(GameStrings2.optionLabels[index][this.optionValues[index]])
                        + 5 + 5 + 15 * (main.GameCanvas.textSizeLevel + 1) + Painter.arrowSprite.frameWidth)
                        < 25 * BaseScreen.scale) {
                    boxWidth = 25 * BaseScreen.scale;
                }

                int arrowFrame = 0;
                // The selected row draws its arrows with frame 1, the others with frame 0.
                if (index == this.selected) {
                    arrowFrame = 1;
                }

                int arrowY = rowOffset + baseOffset + BaseScreen.lineHeight / 2 - Painter.arrowSprite.frameHeight / 2;
                // The two arrows sit at the left and right ends of the box, which is centred on
                // the value column at 50 * scale + 52.
                Painter.arrowSprite.drawFrame(arrowFrame, 50 * BaseScreen.scale + 52 - boxWidth / 2, arrowY, 0,
                        graphics);
                Painter.arrowSprite.drawFrame(arrowFrame,
                        50 * BaseScreen.scale + 52 + boxWidth / 2 - Painter.arrowSprite.frameWidth, arrowY, 2,
                        graphics);
                // Only visible rows advance the offset, so hidden rows leave no gap.
                rowOffset += this.rowHeight;
            }
        }

        // volume is drawn as a number on the third row, which assumes rows 0-2 are visible.
        main.GameCanvas.font.drawString(graphics, String.valueOf(this.volume),
                50 * BaseScreen.scale + 52, 2 * this.rowHeight + baseOffset, 2);
        ++this.frame;
    }

    public OptionsPanel() {
    }

    /**
     * Resets the static flags to their initial false values.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ty");
        isLoading = false;
        hatEnabled = false;
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the singleton and clears the flags.
        instance = null;
        isLoading = false;
        hatEnabled = false;
    }
}
