/*
 * Menu entry for one item in a numbered dialog slot. It paints the item's sprite and, when its
 * slot is the selected one, fills the Dialog with the item's details.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ItemButton extends MenuItem2 {
	
	private final BaseSprite item;
	
	private final byte slot;

    static {
        CalraRel.classLoaded("bnk");
    }
	
	ItemButton(final GameplayScreen saveManager, final String text, final Action listener, final BaseSprite item, final byte slot) {
		super(text, listener);
		this.item = item;
		this.slot = slot;
	}
	
	public final void paint(final Graphics graphics, final int x, final int y) {
		// Each coordinate is offset by half of Dialog.cellSize. With cellSize 24 and x, y of (0,
		// 0), the sprite is drawn at (12, 12) with argument 3.
		this.item.draw(graphics, x + Dialog.cellSize / 2, y + Dialog.cellSize / 2, 3);
	}
	
	public final void onSelect() {
		// Only reacts when this button's slot is the current Dialog selection.
		if (this.slot == Dialog.selectedIndex) {
			Dialog.clearLines();
			GameplayScreen.select(this.item);
			// Categories 10, 20, 40 and 50 get a prefix; any other category gets none, so the line
			// is just the name.
			String s = "";
			if (this.item.category == 20) {
				s = GameStrings2.highPrefix;
			} else if (this.item.category == 10) {
				s = GameStrings2.lowPrefix;
			} else if (this.item.category == 40) {
				s = GameStrings2.specialPrefix;
			} else if (this.item.category == 50) {
				s = GameStrings2.rarePrefix;
			}
			// The Dialog then gets four lines in order: name, formatted cost, sell price, and the
			// player's first money value.
			Dialog.addLine(new StringBuffer(String.valueOf(s)).append(Catalog.nameOf(this.item)).toString());
			Dialog.addLine(main.GameCanvas.formatCost(this.item.cost[0], this.item.cost[1], true));
			Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.sellPriceLabel)).append(Catalog.getPrice(this.item)).toString());
			Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.moneyLabels[0])).append(main.GameCanvas.player.values[0]).toString());
		}
	}

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnk");
    }

    public static void staticSuperCleaningRoutine() {}
}
