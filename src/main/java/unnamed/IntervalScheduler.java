/*
 * Loads a saved key schedule from a record store and plays it back as simulated key presses on a
 * background thread. execute reads record 1 as comma-separated key:seconds pairs and record 2 as
 * the polling sleep in milliseconds. Any failure clears the state and shows a message. run steps
 * through the entries in a cycle, pressing and releasing each key once its interval has passed,
 * until the shared running flag is cleared. An instance built with false only clears that flag.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class IntervalScheduler implements Action, Runnable
{
    /**
     * Set true only inside run, on the worker thread; the disable path and resetState set it
     * false.
     */
    public static boolean running;
    private boolean enabled;
    private int sleepMillis;
    private ScheduleEntry[] schedule;
    private int scheduleIndex;
    /**
     * Starts at 0, so on the first pass the current time minus 0 exceeds any interval and the
     * first entry fires at once.
     */
    private long lastFireTime;
    
    static {
        CalraRel.classLoaded("rn");
        IntervalScheduler.running = false;
    }
    
    public IntervalScheduler(final boolean enabled) {
        this.lastFireTime = 0L;
        this.scheduleIndex = 0;
        this.enabled = enabled;
    }
    
    /**
     * Also clears Config2.schedulerOn and disables this instance, so a later execute on it only
     * shows the off message.
     */
    private void resetState() {
        this.enabled = false;
        IntervalScheduler.running = false;
        Config2.schedulerOn = false;
    }
    
    @Override
    public final void execute() {
        if (!this.enabled) {
            IntervalScheduler.running = false;
            main.GameCanvas.showMessage(Strings.autoSettingsTexts[19]);
            return;
        }
        if (IntervalScheduler.running) {
            return;
        }
        RecordStore openRecordStore = null;
        try {
            // The store is opened without being created. A null result ends the load; a store that
            // exists but has fewer than three records is closed and deleted.
            if ((openRecordStore = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], false, "rn")) == null || openRecordStore.getNumRecords() < 3) {
                this.resetState();
                if (openRecordStore != null) {
                    openRecordStore.closeRecordStore();
                    CalraRel.deleteRecordStore(Strings.autoSettingsTexts[16], "rn");
                }
                main.GameCanvas.showMessage(Strings.autoSettingsTexts[21]);
                return;
            }
            // Three records must exist, but only records 1 and 2 are read.
            final String s = new String(openRecordStore.getRecord(1));
            final String s2 = new String(openRecordStore.getRecord(2));
            final String[] parts;
            // Example: "5:10,6:30" in record 1 gives two entries, key 5 with a 10000 ms interval
            // and key 6 with a 30000 ms interval.
            this.schedule = new ScheduleEntry[(parts = StringTools.split(s, ",")).length];
            for (int i = 0; i < this.schedule.length; ++i) {
                final String entry;
                // A single pair without a colon stops the whole load with the format message.
                if ((entry = parts[i]).indexOf(":") == -1) {
                    this.resetState();
                    main.GameCanvas.showMessage(Strings.autoSettingsTexts[20]);
                    openRecordStore.closeRecordStore();
                    return;
                }
                final String[] pair = StringTools.split(entry, ":");
                // stored interval is in seconds
                this.schedule[i] = new ScheduleEntry(Integer.parseInt(pair[0]), Long.parseLong(pair[1]) * 1000L);
            }
            // Math.abs turns a negative stored value into a positive sleep; for example, "-200"
            // sleeps 200 ms.
            this.sleepMillis = Math.abs(Integer.parseInt(s2));
            openRecordStore.closeRecordStore();
        }
        catch (NumberFormatException ex) {
            // Parsing happens only after the null check has passed, so the store is open here and
            // can be closed.
            this.resetState();
            try {
                openRecordStore.closeRecordStore();
            } catch (RecordStoreException e) {
            }
            main.GameCanvas.showMessage(Strings.autoSettingsTexts[21]);
            return;
        }
        catch (RecordStoreException ex2) {
            this.resetState();
            main.GameCanvas.showMessage(Strings.autoSettingsTexts[22]);
            return;
        }
        new Thread(this).start();
    }
    
    @Override
    public final void run() {
        IntervalScheduler.running = true;
        main.GameCanvas.showMessage(Strings.autoSettingsTexts[23]);
        while (IntervalScheduler.running) {
            // Each interval is counted from the previous press of any entry. With "5:10,6:30", key
            // 6 fires 30 s after key 5, and key 5 fires again 10 s after that. Checks happen once
            // per sleep, so a press can be up to one sleepMillis late.
            if (System.currentTimeMillis() - this.lastFireTime >= this.schedule[this.scheduleIndex].interval) {
                main.GameCanvas.instance.pressKey(this.schedule[this.scheduleIndex].key);
                main.GameCanvas.instance.releaseKey(this.schedule[this.scheduleIndex].key);
                this.lastFireTime = System.currentTimeMillis();
                ++this.scheduleIndex;
                // The index wraps to 0 after the last entry, so the schedule repeats until running
                // is cleared.
                this.scheduleIndex %= this.schedule.length;
            }
            StringTools.sleep(this.sleepMillis);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rn");
        IntervalScheduler.running = false;
    }
    
    public static void staticSuperCleaningRoutine() {
        IntervalScheduler.running = false;
    }
}
