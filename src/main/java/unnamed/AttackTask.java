/*
 * Applies the inventory entry whose slot id is 120, on behalf of the owning farm panel and unit.
 * execute scans FarmPanel's inventory in order and stops at the first match, passing its slot info
 * to applyItem. With no match it shows the no-item message and opens tab 8 of the farm panel.
 */
package unnamed;

import main.GameCanvas;

import calrarel.CalraRel;

public final class AttackTask implements Action {
    private FarmPanel owner;
    private final Unit action;

    static {
        CalraRel.classLoaded("pb");
    }

    AttackTask(final FarmPanel owner, final Unit action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void execute() {
        int found = 0;
        for (int i = 0; i < FarmPanel.inventory.size(); ++i) {
            final PlayerEntry itemData = (PlayerEntry) FarmPanel.inventory.elementAt(i);
            final SlotInfo slot = FarmPanel.findSlot(itemData.slotId);
            // Entries after the first slot-120 match are never reached because of the break.
            if (itemData.slotId == 120) {
                FarmPanel.applyItem(this.owner, slot, itemData.slotId, this.action);
                found = 1;
                break;
            }
        }
        if (found == 0) {
            main.GameCanvas.showMessage(GameStrings2.noItemMessage);
            FarmPanel.getInstance().openTab(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pb");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
}
