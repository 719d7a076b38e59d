package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemIconButton extends MenuItem2 {

    private final ItemInfo item;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("blb");
    }

    ItemIconButton(String label, int actionId, ItemInfo item, int slotIndex) {
        super(label, 8, actionId);
        this.item = item;
        this.slotIndex = slotIndex;
    }

    @Override
    public final void paint(Graphics g, int cx, int cy) {
        IconRenderer.drawItem(g, item.iconId, cx + TextDialog.iconSize / 2, cy + TextDialog.iconSize / 2, 3);
    }

    @Override
    public final void execute() {
        if (slotIndex == TextDialog.selectedIndex - SpriteTable.baseSprites.length) {
            if (TextDialog.visible) {
                TextDialog.clear();
                TextDialog.addLine(item.name + "(" + item.amount + GameStrings2.unitSuffix + ")");
                TextDialog.addLine(GameStrings2.costLabel + main.GameCanvas.formatCost(item.price[0], item.price[1], false));
                TextDialog.addLine(item.description);
                TextDialog.addLine(SaveManager.getStatusLine());
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("blb");
    }

    public static void staticSuperCleaningRoutine() {}
}
