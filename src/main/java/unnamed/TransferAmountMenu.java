/*
 * Singleton popup for choosing a money amount. It shows nine fixed amounts in a 3x3 grid inside a
 * centered panel. onEnter builds images and layout once per instance and installs the popup;
 * update moves the selection by key or pointer, paint draws the grid, and onCommand either asks to
 * confirm through a TransferConfirmAction or closes. getSelected and getAmounts let other classes
 * read the choice.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TransferAmountMenu extends BaseAction {
    public static TransferAmountMenu instance;
    private int[] amounts;
    private SpriteSheet3 buttonImage;
    /**
     * Grid index from 0 to 8, with column index % 3 and row index / 3.
     */
    private int selected;
    private int startX;
    private int startY;
    private int panelWidth;
    private int panelHeight;
    private int rowHeight;
    private int colWidth;

    static {
        CalraRel.classLoaded("uf");
    }

    public static TransferAmountMenu getInstance() {
        return instance == null ? (instance = new TransferAmountMenu())
                : instance;
    }

    public final void onEnter() {
        TransferAmountMenu obj = this;
        // A null image means this instance has no layout yet, so setup runs only on its first
        // entry.
        if (this.buttonImage == null) {
            try {
                obj.buttonImage = new SpriteSheet3(
                        CalraRel.createImage((new StringBuffer(String.valueOf(GameStrings2.resourcePath()))).append("/button.png")
                                .toString(), "uf"),
                        BaseScreen.scale == 2 ? 112 : 52,
                        16 * BaseScreen.scale);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // At scale 1 the frame is 52x16, which gives a 186x108 panel with 62-wide columns and
            // 36-high rows. At scale 2 the frame is 112x32, which gives 396x216 with 132x72 cells.
            obj.panelWidth = obj.buttonImage.frameWidth * 3 + 30 * BaseScreen.scale;
            obj.panelHeight = obj.buttonImage.frameHeight * 3 + 60 * BaseScreen.scale;
            obj.startX = (main.GameCanvas.screenWidth - obj.panelWidth) / 2;
            obj.startY = (main.GameCanvas.screenHeight - obj.panelHeight) / 2;
            obj.rowHeight = obj.panelHeight / 3;
            obj.colWidth = obj.panelWidth / 3;
            obj.amounts = new int[]{100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000};
            obj.leftCommand = new MenuItem2(GameStrings2.confirmLabel, 0, obj);
            obj.rightCommand = new MenuItem2(GameStrings2.backLabel, 1, obj);
        }

        // Runs on every entry, so reopening shows the popup again with the last selection.
        main.GameCanvas.popup = this;
    }

    public final void onCommand(int command) {
        switch (command) {
            case 0:

                main.GameCanvas.confirm("Bạn có chắc muốn chuyển tiền không ?", new TransferConfirmAction(this));
                break;
            case 1:
                // Clearing the popup closes it; the instance and its selection are kept.
                main.GameCanvas.popup = null;
        }

    }

    public final void tick() {
    }

    public final void update() {
        super.update();
        if (main.GameCanvas.isKeyPressed(2)) {
            // Each move only happens if it stays inside the grid. From 4, the middle cell, key 2
            // goes to 1, key 4 to 3, key 6 to 5 and key 8 to 7.
            if (this.selected / 3 > 0) {
                this.selected -= 3;
            }
        } else if (main.GameCanvas.isKeyPressed(4)) {
            if (this.selected % 3 > 0) {
                --this.selected;
            }
        } else if (main.GameCanvas.isKeyPressed(6)) {
            if (this.selected % 3 < 2) {
                ++this.selected;
            }
        } else if (main.GameCanvas.isKeyPressed(8) && this.selected / 3 < 2) {
            this.selected += 3;
        }

        if (main.GameCanvas.pointerPressed) {
            for (int index = 0; index < this.amounts.length; ++index) {
                if (main.GameCanvas.isPointerIn(this.startX + index % 3 * this.colWidth,
                        this.startY + index / 3 * this.rowHeight, this.colWidth,
                        this.rowHeight)) {
                    // The first hit cell takes the press and consumes it, so later handlers don't
                    // see it.
                    main.GameCanvas.pointerPressed = false;
                    this.selected = index;
                    break;
                }
            }
        }

    }

    public final void paint(Graphics graphics) {
        main.GameCanvas.currentScreen.paintBackground(graphics);
        main.GameCanvas.paintOverlay(graphics);
        Painter.getInstance().drawPanel(graphics, this.startX, this.startY, this.panelWidth, this.panelHeight, Painter.panelSize[0], Painter.panelSize[1], 0);
        // After the translate, cell positions are relative to the panel's top-left corner.
        graphics.translate(this.startX, this.startY);

        for (int index = 0; index < this.amounts.length; ++index) {
            // Frame 1 marks the selected cell and frame 0 the others. Each is placed at its cell's
            // center, which for index 4 at scale 1 is (93, 54).
            this.buttonImage.drawFrameTransformed(
                    this.selected == index ? 1 : 0,
                    this.colWidth / 2 + index % 3 * this.colWidth, this.rowHeight / 2 + index / 3 * this.rowHeight,
                    0, 3, graphics);
            // The label is drawn half a font height up, so it sits around the cell's center line.
            main.GameCanvas.font.drawString(graphics,
                    String.valueOf(this.amounts[index]),
                    this.colWidth / 2 + index % 3 * this.colWidth,
                    this.rowHeight / 2 + index / 3 * this.rowHeight - BaseScreen.fontHeight / 2, 2);
        }

        main.GameCanvas.paintOverlay(graphics);
        super.paint(graphics);
    }

    public TransferAmountMenu() {
    }

    static int getSelected(TransferAmountMenu menu) {
        return menu.selected;
    }

    static int[] getAmounts(TransferAmountMenu menu) {
        return menu.amounts;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("uf");
    }

    public static void staticSuperCleaningRoutine() {
        // A cleared instance makes the next getInstance build a fresh object, which redoes image
        // loading and layout in onEnter.
        instance = null;
    }
}
