/*
 * Bottom-anchored text panel drawn over the current screen, optionally with a row of MenuItem2
 * entries cycled left and right. open stores the text and items, measures the widest label and
 * calls layout, which wraps the text and sizes and positions the panel. setActive later adds room
 * for an animated pointer. update reads arrow keys and taps on the item row and passes a tapped
 * item to activate.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpeechBubble extends BaseScreen {
	private Vector lines;
	private String title;
	private Vector items;
	private int selectedIndex;
	private int innerWidth;
	private int height;
	private int x;
	private int y;
	public boolean active;
	private int animFrame;
	private int itemCount;
	private int lineHeight;
	private int headerHeight;
	private int prevArrowTimer;
	private int nextArrowTimer;
	private int rowHeight;
	public static ImageStrip pointerIcon;
	/**
	 * In tenths of a second; -1 turns off the forced key press in update, and open resets it to
	 * -1.
	 */
	private long autoHideTick = -1;
	private long openTimeMillis;
	/**
	 * Set only when open gets no item list; paint then stays blank for half a second after it.
	 */
	private long startTick;
	private int maxItemWidth = 0;

	public SpeechBubble() {
		this.title = "";
		this.items = new Vector();
		this.selectedIndex = 0;
		this.active = false;
		this.animFrame = 0;
		this.itemCount = 0;
		this.prevArrowTimer = 0;
		this.nextArrowTimer = 0;
		this.autoHideTick = -1L;
		this.maxItemWidth = 0;
		this.lineHeight = BaseScreen.fontHeight;
	}

	public final void open(final String title, final MenuItem2 selectedItem, final Vector items) {
		// A blank title leaves the bubble untouched: no audio stop and no popup change.
		if (StringTools.isBlank(title)) {
			return;
		}
		if (AudioPlayer.playing) {
			AudioPlayer.getInstance().stop();
		}
		this.rowHeight = BaseScreen.itemHeight;
		this.active = false;
		this.title = title;
		// When a list is given it replaces this item with element 0, so a list must hold at least
		// one element.
		super.middleCommand = selectedItem;
		this.selectedIndex = 0;
		this.items = items;
		if (items != null) {
			final MenuItem2 first = (MenuItem2) items.elementAt(this.selectedIndex);
			super.middleCommand = first;
			if (first != null) {
				super.middleCommand.style = first.style;
				super.middleCommand.value = first.value;
				super.middleCommand.enabled = first.enabled;
			}

			// Works out maxItemWidth before layout() is called
			this.maxItemWidth = 0;
			for (int i = 0; i < items.size(); i++) {
				final MenuItem2 item = (MenuItem2) items.elementAt(i);
				boolean compact = main.GameCanvas.compactLayout;
				int w = main.GameCanvas.font.stringWidth(item.label);
				if (w > this.maxItemWidth) {
					// Only a label wider than the current maximum updates it. Compact layout adds
					// a third of innerWidth, which here is the value from the previous layout (0
					// on the first open).
					this.maxItemWidth = main.GameCanvas.font.stringWidth(item.label) + (compact ? this.innerWidth / 3 : 0);
				}
			}
		}
		else {
			this.startTick = System.currentTimeMillis() / 100L;
		}
		this.itemCount = 0;
		if (this.items != null) {
			this.itemCount = this.items.size();
		}
		this.animFrame = 0;
		this.autoHideTick = -1L;
		this.layout();
		main.GameCanvas.popup = main.GameCanvas.dialog;
	}

	public final void layout() {
		// The side margin is 80 pixels, 40 below 200 wide and 10 at 128 or less; for example, a
		// 176-wide screen gives width 136.
		this.innerWidth = main.GameCanvas.screenWidth - 80;
		if (main.GameCanvas.screenWidth < 200) {
			this.innerWidth = main.GameCanvas.screenWidth - 40;
			if (main.GameCanvas.screenWidth <= 128)
				this.innerWidth = main.GameCanvas.screenWidth - 10;
		}

		if (title.equals(GameStrings2.fullWidthKey)) {
			this.innerWidth = main.GameCanvas.centerX;
		}

		// Text wraps 16 pixels inside the panel. Height is lines * lineHeight + 20, plus a command
		// row when one is set, with a floor of three rows; for example, 3 lines of 15 give 65
		// before the row.
		this.lines = main.GameCanvas.font.wrap(this.title, this.innerWidth - 16);
		this.height = this.lines.size() * this.lineHeight + 20;
		this.headerHeight = 0;
		if (super.middleCommand != null) {
			this.height += this.rowHeight + 15 * BaseScreen.scale;
			this.headerHeight += this.rowHeight + 15 * BaseScreen.scale;
		}
		if (this.height < this.rowHeight * 3 + (BaseScreen.scale - 1) * 15) {
			this.height = this.rowHeight * 3 + (BaseScreen.scale - 1) * 15;
		}
		this.x = main.GameCanvas.centerX - this.innerWidth / 2;
		// y keeps the panel 10 pixels above the bottom bar, so it must be recomputed whenever
		// height changes.
		this.y = main.GameCanvas.screenHeight - main.GameCanvas.bottomBarHeight - this.height - 10;
	}

	public final void setActive(final boolean active) {
		this.active = active;
		// Height is rebuilt from the text alone, dropping the command-row space from layout.
		// headerHeight is not reset, so each call with true adds 25 * scale + 4 to it.
		this.height = this.lines.size() * this.lineHeight + 20;
		if (this.active) {
			this.height += 25 * BaseScreen.scale + 4;
			this.headerHeight += 25 * BaseScreen.scale + 4;
		}
		final int n = this.rowHeight * 3 + (BaseScreen.scale - 1) * 15;
		if (this.height < n) {
			this.height = n;
		}
		this.y = main.GameCanvas.screenHeight - main.GameCanvas.bottomBarHeight - this.height - 10;
		// Starts the 30 ms delay after which update sends the text to showMessage.
		this.openTimeMillis = main.GameCanvas.nowMillis();
	}

	public final void paint(final Graphics g) {
		main.GameCanvas.paintScreen(g);
		if (System.currentTimeMillis() / 100L - this.startTick < 5L) {
			return;
		}
		Painter.getInstance().drawPanel(g, this.x, this.y, this.innerWidth, this.height, Painter.panelSize[0], Painter.panelSize[1], 0);
		if (super.middleCommand != null) {
			SlotBar.fillRectColor(this.x + 1, this.y + this.height - (this.rowHeight + 15 * BaseScreen.scale - 4), this.innerWidth - 2, this.rowHeight, 15530985, g);
		}
		if (this.active) {
			// The pointer is centred horizontally and placed midway between the bottom of the text
			// block and the bottom of the panel.
			SpeechBubble.pointerIcon.drawFrame(this.animFrame, this.x + this.innerWidth / 2, this.y + 4 + (this.height - this.headerHeight) / 2 + this.lines.size() * BaseScreen.fontHeight / 2 + (this.height - (4 + (this.height - this.headerHeight) / 2 + this.lines.size() * BaseScreen.fontHeight / 2)) / 2, 0, 3, g);
		}
		if (this.itemCount > 0) {
			final MenuItem2 menuItem = (MenuItem2) this.items.elementAt(this.selectedIndex);
			main.GameCanvas.font.drawString(g, menuItem.label, main.GameCanvas.centerX, this.y + this.height - (this.rowHeight + 15 * BaseScreen.scale - 4) + this.rowHeight / 2 - BaseScreen.iconSize / 2, 2);
			if (this.itemCount > 1) {
				// The arrows flank the widest label, 11 pixels outside it. The timers are passed
				// divided by 3, so 5 gives 1 and values below 3 give 0.
				Painter.getInstance().drawArrow(g, main.GameCanvas.centerX - this.maxItemWidth / 2 - 11, (main.GameCanvas.screenMode != 2 ? BaseScreen.iconSize / 2 : 0) + (this.y + this.height - (this.rowHeight + 15 * BaseScreen.scale - 4) + BaseScreen.itemHeight / 2 + 1) + ((main.GameCanvas.screenMode == 1) ? -7 : 0) + ((main.GameCanvas.screenMode == 0) ? -3 : 0), 17 + this.maxItemWidth, this.prevArrowTimer / 3, this.nextArrowTimer / 3);
			}
		}
		else if (super.middleCommand != null) {
			main.GameCanvas.font.drawString(g, ((MenuItem2)super.middleCommand).label, main.GameCanvas.centerX, this.y + this.height - (this.rowHeight + 15 * BaseScreen.scale - 4) + this.rowHeight / 2 - BaseScreen.iconSize / 2, 2);
		}
		for (int i = 0; i < this.lines.size(); i++) {
			main.GameCanvas.font.drawString(g, (String) this.lines.elementAt(i), main.GameCanvas.centerX, this.y + 4 + (this.height - this.headerHeight) / 2 - this.lines.size() * BaseScreen.fontHeight / 2 + i * BaseScreen.fontHeight, 2);
		}
	}

	/**
	 * -2 exits through GameplayScreen, -1 closes the overlay, and every other key goes to the game
	 * key handler.
	 */
	public final void onKey(final int n, final int n2) {
		switch (n) {
		case -2: {
			GameplayScreen.getInstance().exit();
			return;
		}
		case -1: {
			this.active = false;
			main.GameCanvas.popup = null;
			return;
		}
		default: {
			main.GameCanvas.currentScreen.onKey(n, n2);
			return;
		}
		}
	}

	/**
	 * Selection wraps in both directions: -1 from index 0 goes to itemCount - 1, and stepping past
	 * the end returns to 0.
	 */
	private void moveSelection(final int n) {
		if (this.itemCount > 0) {
			this.selectedIndex += n;
			if (this.selectedIndex < 0) {
				this.selectedIndex = this.itemCount - 1;
			}
			if (this.selectedIndex >= this.itemCount) {
				this.selectedIndex = 0;
			}
			super.middleCommand = (MenuItem2) this.items.elementAt(this.selectedIndex);
		}
	}

	public final void update() {
		if (this.active) {
			++this.animFrame;
			if (this.animFrame >= 8) {
				this.animFrame = 0;
			}

			// Once 30 ms have passed since setActive, every update while active sends the joined
			// lines, each followed by a space, to showMessage.
			if (main.GameCanvas.nowMillis() - openTimeMillis > 30) {
				String content = "";
				for (int i = 0; i < this.lines.size(); i++) {
					content += ((String) this.lines.elementAt(i)) + " ";
				}
				main.GameCanvas.showMessage(content, -2, null);
			}
		}
		if (this.autoHideTick != -1L && System.currentTimeMillis() / 100L - this.autoHideTick > 0L) {
			// After the auto-hide tick passes, key state 5 is forced on at every update.
			main.GameCanvas.keyStates[5] = true;
		}
		if (this.prevArrowTimer > 0) {
			--this.prevArrowTimer;
		}
		if (this.nextArrowTimer > 0) {
			--this.nextArrowTimer;
		}
		// Keys 4 and 6 move the selection; the arrow timers then count down from 5, once per
		// update.
		if (main.GameCanvas.isKeyPressed(4)) {
			this.moveSelection(-1);
			this.prevArrowTimer = 5;
		} else if (main.GameCanvas.isKeyPressed(6)) {
			this.moveSelection(1);
			this.nextArrowTimer = 5;
		}
		if (main.GameCanvas.pointerPressed) {
			int maxWidth = 0;
			// Works out maxWidth
			if (items != null && items.size() > 0) {
				MenuItem2 item = (MenuItem2)items.elementAt(selectedIndex);
				maxWidth = main.GameCanvas.font.stringWidth(item.label) + 20;
			} else if (super.middleCommand != null) {
				maxWidth = main.GameCanvas.font.stringWidth(((MenuItem2)super.middleCommand).label) + 20;
			}
			// The hit width is the selected label plus 20, times scale. The hit row is offset by
			// 18 * scale, whereas paint uses 15 * scale.
			maxWidth *= BaseScreen.scale;
			if (super.middleCommand != null && main.GameCanvas.isPointerIn(main.GameCanvas.centerX - maxWidth / 2, this.y + this.height - (this.rowHeight + 18 *  BaseScreen.scale - 4), maxWidth, this.rowHeight)) {
                main.GameCanvas.clearPointer();
                this.activate(super.middleCommand);
                main.GameCanvas.pointerPressed = false;
			}
			// A tap outside the text
			else if (main.GameCanvas.isPointerIn(x + 1, this.y + this.height - (this.rowHeight + 18 *  BaseScreen.scale - 4), this.innerWidth - 2, this.rowHeight)) {
				// A tap more than half the hit width left of centre moves back, and one more than
				// that to the right moves forward; for example, with centerX 120 and maxWidth 100,
				// a tap at x 60 gives diff 60 > 50 and moves back.
				int diff = main.GameCanvas.centerX - main.GameCanvas.pointerX;
				if (diff > maxWidth / 2) {
					moveSelection(-1);
					prevArrowTimer = 5;
				} else if (diff < -maxWidth / 2) {
					moveSelection(1);
					nextArrowTimer = 5;
				}
				main.GameCanvas.pointerPressed = false; 
			}
		}
		super.update();
	}

	static {
		CalraRel.classLoaded("brs");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("brs");
	}

	/**
	 * Only the shared pointer icon is released; instance state is left as it is.
	 */
	public static void staticSuperCleaningRoutine() {
		pointerIcon = null;
	}
}
