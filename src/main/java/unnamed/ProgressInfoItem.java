package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ProgressInfoItem extends MenuItem2 {
    private final TeamSlot progress;
    private final int state;
    private final int detail;
    
    static {
        CalraRel.classLoaded("ov");
    }
    
    ProgressInfoItem(final String s, final Action callback, final TeamSlot progress, final int state, final int detail) {
        super(s, callback);
        this.progress = progress;
        this.state = state;
        this.detail = detail;
    }

    @Override
    public final void paint(final Graphics graphics, final int n, final int n2) {
        Catalog.get(this.progress.itemId).draw(graphics, n + Dialog.cellSize / 2, n2 + Dialog.cellSize / 2, 3);
        SlotBar.fillRectColor(n + 3, n2 + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5, 2 * BaseScreen.scale, 1, graphics);
        SlotBar.fillRectColor(n + 3, n2 + Dialog.cellSize - 3 * BaseScreen.scale, Dialog.cellSize - 5 - this.progress.damage * (Dialog.cellSize - 5) / 100, 2 * BaseScreen.scale, 11907085, graphics);
    }

    @Override
    public final void onSelect() {
        if (!Dialog.infoVisible || this.state != Dialog.selectedIndex) {
            return;
        }
        final BaseSprite sprite = Catalog.get(this.progress.itemId);
        Dialog.clearLines();
        Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.progressLabel)).append(100 - this.progress.damage).append("%").toString());
        String s = "";
        if (sprite.category == 20) {
            s = GameStrings2.highPrefix;
        }
        else if (sprite.category == 10) {
            s = GameStrings2.lowPrefix;
        }
        Dialog.addLine(new StringBuffer(String.valueOf(s)).append(Catalog.nameOf(sprite)).toString());
        if (this.progress.note != null && !this.progress.note.equals("")) {
            Dialog.addLine(this.progress.note);
        }
        if (this.detail == 0) {
            Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.infoLabels[2])).append(": ").append(Catalog.describe(sprite)).toString());
            return;
        }
        if (sprite.imageId == -2) {
            return;
        }
        byte value;
        if (sprite.imageId >= 0) {
            value = ((WearableItem)Catalog.get(sprite.imageId)).level;
        }
        else {
            value = ((WearableItem)sprite).level;
        }
        Dialog.addLine(new StringBuffer(String.valueOf(GameStrings2.infoLabels[2])).append(": ").append(value).toString());
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ov");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
