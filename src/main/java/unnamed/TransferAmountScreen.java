/*
 * Singleton popup that shows nine preset amounts in a 3-by-3 grid. The player picks one by keys or
 * pointer and confirms through a TransferConfirmAction. onEnter builds the layout once and then
 * makes this screen the active popup. update moves the selection, and paint draws the grid over
 * the current screen. onEnter does not reset selected, so the last choice is kept when the popup
 * reopens. getAmounts and getSelected let other classes in the package read the chosen value.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TransferAmountScreen extends BaseScreen {

    private ImageStrip buttonImage;
    public static TransferAmountScreen instance;
	
	private int originX;
	private int originY;
	private int width;
	private int height;
	private int cellHeight;
	private int cellWidth;
	private int selected;
	private int[] amounts;

    static {
        CalraRel.classLoaded("bmx");
    }
	
	public static TransferAmountScreen getInstance() {
		if (instance == null) {
			instance = new TransferAmountScreen();
		}
		return instance;
	}
	
	public final void onEnter() {
		// Loading and layout happen only on the first entry, while buttonImage is still null.
		if (buttonImage == null) {
			try {
				// Frames are 112 pixels wide at scale 2 and 52 otherwise, and 16 times the scale
				// high.
				buttonImage = new ImageStrip(CalraRel.createImage(GameStrings2.resourcePath() + "/button.png", "bmx"), BaseScreen.scale == 2 ? 112 : 52, 16 * BaseScreen.scale);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Each column gets one frame plus 10 times the scale of padding. At scale 2, width is
			// 3*112 + 60 = 396 and height is 3*32 + 120 = 216, so each cell is 132 by 72.
			this.width = buttonImage.frameWidth * 3 + 10 * BaseScreen.scale * 3;
			this.height = buttonImage.frameHeight * 3 + 20 * BaseScreen.scale * 3;
			this.originX = (main.GameCanvas.screenWidth - this.width) / 2;
			this.originY = (main.GameCanvas.screenHeight - this.height) / 2;
			this.cellHeight = this.height / 3;
			this.cellWidth = this.width / 3;
			this.amounts = new int[] {
				100, 1000, 10000,
				50000, 100000, 500000,
				1000000, 5000000, 10000000
			};
			// Ids 0 and 1 are the cases onCommand handles.
			this.leftCommand = new MenuItem2(GameStrings2.confirmLabel, 0, this);
            this.rightCommand = new MenuItem2(GameStrings2.backLabel, 1, this);
		}
		main.GameCanvas.popup = this;
	}
	
	public final void onCommand(int commandId) {
		switch (commandId) {
			case 0:
				// Asks for confirmation with a fixed message and hands the transfer to
				// TransferConfirmAction.
				main.GameCanvas.confirm("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n chuy\u1ec3n ti\u1ec1n kh\u00f4ng ?", new TransferConfirmAction(this));
				break;
			case 1:
				// Clearing the popup closes this screen.
				main.GameCanvas.popup = null;
				break;
		}
	}
	
	public final void tick() {
    }
	
	public final void update() {
		super.update();
		
		// Row is selected / 3 and column is selected % 3. Key 2 moves up, 4 left, 6 right and 8
		// down, with no wrap. From cell 4, key 2 gives 1. Only one key is handled per update.
		if (main.GameCanvas.isKeyPressed(2)) {
            if (this.selected / 3 > 0) {
            	this.selected -= 3;
            }
        } else if (main.GameCanvas.isKeyPressed(4)) {
            if (this.selected % 3 > 0) {
            	this.selected--;
            }
        } else if (main.GameCanvas.isKeyPressed(6)) {
            if (this.selected % 3 < 2) {
            	this.selected++;
            }
        } else if (main.GameCanvas.isKeyPressed(8)) {
            if (this.selected / 3 < 2) {
            	this.selected += 3;
            }
        }
		if (main.GameCanvas.pointerPressed) {
			for (int i = 0; i < this.amounts.length; i++) {
				// On a hit the press is consumed, so it is not handled again elsewhere.
				if (main.GameCanvas.isPointerIn(this.originX + i % 3 * this.cellWidth, this.originY + i / 3 * this.cellHeight, this.cellWidth, this.cellHeight)) {
					main.GameCanvas.pointerPressed = false;
					this.selected = i;
					return;
				}
			}
			// A press outside every cell stays set.
			return;
		}
	}
	
	public final void paint(Graphics graphics) {
		main.GameCanvas.currentScreen.paintBackground(graphics);
        main.GameCanvas.paintOverlay(graphics);
        Painter.getInstance().drawPanel(graphics, this.originX, this.originY, this.width, this.height, Painter.panelSize[0], Painter.panelSize[1], 0);
		// After translation, cell positions are relative to the panel's corner.
		graphics.translate(this.originX, this.originY);
		for (int i = 0; i < this.amounts.length; i++) {
			// Frame 1 marks the selected cell. Cell 5 is in column 2, row 1, so it is centred at
			// 2.5 * cellWidth and 1.5 * cellHeight.
			this.buttonImage.drawFrame((this.selected == i) ? 1 : 0, this.cellWidth / 2 + i % 3 * this.cellWidth, this.cellHeight / 2 + i / 3 * this.cellHeight, 0, 3, graphics);
			// Subtracting half the font height centres the number vertically in the cell.
			main.GameCanvas.font.drawString(graphics, new StringBuffer().append(this.amounts[i]).toString(), this.cellWidth / 2 + i % 3 * this.cellWidth, this.cellHeight / 2 + i / 3 * this.cellHeight - BaseScreen.fontHeight / 2, 2);
		}
        main.GameCanvas.paintOverlay(graphics);
        super.paint(graphics);
    }

    // Static accessors for the amount list and the selected cell.
    static int[] getAmounts(TransferAmountScreen screen) {
        return screen.amounts;
    }

    static int getSelected(TransferAmountScreen screen) {
        return screen.selected;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmx");
    }

    /**
     * Dropping the instance makes the next getInstance build a fresh screen with a fresh layout.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
