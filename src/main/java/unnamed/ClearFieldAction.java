/*
 * Two-step action that resets every farm plot's tile. An unconfirmed instance only opens a
 * confirmation sub-menu that holds a confirmed copy, and the confirmed copy does the work on a new
 * thread, then offers a ContinueAction.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ClearFieldAction implements Action, Runnable
{
    private final boolean confirmed;
    
    public ClearFieldAction(final boolean confirmed) {
        this.confirmed = confirmed;
    }
    
    public final void execute() {
        if (!this.confirmed) {
            MenuBuilder.openSubMenu(Strings.confirmTitles[0], "Bạn có chắc muốn làm đất?\n(Cây cũ sẽ bị phá nếu có)", new ClearFieldAction(true));
            return;
        }
        new Thread(this).start();
    }
    
    public final void run() {
        final int farmScreenId = FarmPanel.ownerId;
        final Vector plots = FarmPanel.plots;
        for (int i = 0; i < plots.size(); ++i) {
            final ProgressMarker plot;
            if ((plot = (ProgressMarker)plots.elementAt(i)).kind == 2) {
                plot.tileId = 120;
            }
            else {
                plot.tileId = 34;
            }
            // The tile array is row-major: for example, a plot at gridX 3, gridY 2 on a 10-column
            // map writes index 23.
            MapState.tiles[plot.gridY * MapState.columnCount + plot.gridX] = (short)plot.tileId;
            // Only plots that held a sprite get a server action, but spriteId is cleared for every
            // plot.
            if (plot.spriteId != -1) {
                FarmSender.getInstance().sendAction(farmScreenId, i, -1);
            }
            plot.spriteId = -1;
        }
        MenuBuilder.openSubMenu(Strings.confirmTitles[0], "Đã làm đất xong! Gieo hạt luôn?", new ContinueAction());
    }
	static {
		CalraRel.classLoaded("bse");
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bse");
	}
	public static void staticSuperCleaningRoutine() {
	}
}
