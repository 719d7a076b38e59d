/*
 * Holds the shared enabled flag and the min/max delay pair, loading the delays from a record store
 * on class load and keeping 500 and 1000 when the store cannot be opened or read. Each instance
 * runs one of four commands chosen by its id; any other id, including the default 0, opens a
 * three-entry NPC menu instead. staticClinitSuperClone repeats the static initializer, and
 * staticSuperCleaningRoutine sets the flag to false and both delays to 0.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;


import calrarel.CalraRel;

public final class SettingsAction implements Action {

    /**
     * Read by code elsewhere; set by id 1 and cleared by id 2.
     */
    public static boolean enabled;
    public static int delayMin;
    public static int delayMax;
    /**
     * Fixed per instance; selects the branch in execute.
     */
    private final int actionId;

    static {
        CalraRel.classLoaded("tb");
        enabled = false;
        delayMin = 500;
        delayMax = 1000;
        try {
            RecordStore store;
            // Opened without creating, so if the call returns null the 500 and 1000 defaults stay;
            // record 1 holds the min and record 2 the max as decimal text.
            if ((store = CalraRel.openRecordStore(Strings.optionTexts[13], false, "tb")) != null) {
                byte[] minRecord = store.getRecord(1);
                byte[] maxRecord = store.getRecord(2);
                // The min is parsed first: if it fails, neither value changes, but if only the max
                // fails, delayMin keeps the stored value while delayMax stays 1000.
                SettingsAction.delayMin = Integer.parseInt(new String(minRecord));
                SettingsAction.delayMax = Integer.parseInt(new String(maxRecord));
                store.closeRecordStore();
            }
        } catch (NumberFormatException e) {
        } catch (RecordStoreException e) {
        }
    }

    public SettingsAction() {
        this(0);
    }

    public SettingsAction(int actionId) {
        this.actionId = actionId;
    }

    public final void execute() {
        switch (this.actionId) {
            case 1: {
                SettingsAction.enabled = true;
                return;
            }
            case 2: {
                SettingsAction.enabled = false;
                // Turning off also clears GameState.state2.
                GameState.state2 = false;
                return;
            }
            case 3: {
                // Resets the position pair to 0,0 and clears state2 without touching enabled.
                GameState.x = 0;
                GameState.y = 0;
                GameState.state2 = false;
                return;
            }
            case 4: {
                // Serves as the Back entry in other menus: reselects the local player through
                // GameManager, then ticks the gameplay screen once.
                GameManager.getInstance().select(main.GameCanvas.player.id);
                GameplayScreen.getInstance().tick();
                return;
            }
        }
        // Reached for id 0 (the no-argument constructor) or any id outside 1 to 4, since those
        // cases all return early.
        Vector items = new Vector<MenuItem2>();
        items.addElement(new MenuItem2("NPC L\u00e1i Bu\u00f4n", new NpcAction(2)));
        items.addElement(new MenuItem2("NPC Th\u1ea7n T\u00e0i", new NpcAction(3)));
        items.addElement(new MenuItem2(GameStrings2.backLabel, new SettingsAction(4)));
        MenuScreen.getInstance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        // Same steps as the static initializer, with explicit returns, so the defaults and stored
        // delays can be reloaded on demand.
        CalraRel.classLoaded("tb");
        enabled = false;
        delayMin = 500;
        delayMax = 1000;
        try {
            RecordStore store;
            if ((store = CalraRel.openRecordStore(Strings.optionTexts[13], false, "tb")) != null) {
                byte[] minRecord = store.getRecord(1);
                byte[] maxRecord = store.getRecord(2);
                SettingsAction.delayMin = Integer.parseInt(new String(minRecord));
                SettingsAction.delayMax = Integer.parseInt(new String(maxRecord));
                store.closeRecordStore();
            }
            return;
        } catch (NumberFormatException e) {
            return;
        } catch (RecordStoreException e) {
            return;
        }
    }

    public static void staticSuperCleaningRoutine() {
        enabled = false;
        delayMin = 0;
        delayMax = 0;
    }

}
