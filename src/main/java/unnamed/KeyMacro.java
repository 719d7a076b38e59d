/*
 * Replays a stored key sequence on its own thread. execute reads record 1 as comma-separated
 * keyCode:seconds entries and record 2 as the pause between checks. A missing store, fewer than 3
 * records, an entry without a colon or a number that fails to parse calls disable and shows a
 * message instead of starting. run then presses and releases each key once its interval has passed
 * since the previous press, cycling until running is cleared.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class KeyMacro
  implements Action, Runnable
{
  private int sleepMillis;
  private long lastPressTime = 0L;
  private ScheduleEntry[] keys;
  private int keyIndex = 0;
  /**
   * Static, so it is shared by every instance: execute does nothing while it is set, and clearing
   * it ends the run loop after its current sleep.
   */
  public static boolean running;
  private boolean enabled;
  
  static
  {
    CalraRel.classLoaded("bkf");
    running = false;
  }
  
  public KeyMacro(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  private void disable()
  {
    enabled = false;
    running = false;
    Config2.schedulerOn = false;
  }
  
  public final void execute()
  {
    if (!enabled)
    {
      running = false;
      main.GameCanvas.showMessage(Strings.autoSettingsTexts[19]);
      return;
    }
    if (running) {
      return;
    }
    RecordStore store = null;
    try
    {
      store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], false, "bkf");
      // Records 1 and 2 are read below; a store with fewer than 3 records is closed and deleted
      // rather than used.
      if ((store == null) || (store.getNumRecords() < 3))
      {
        disable();
        if (store != null)
        {
          store.closeRecordStore();
          CalraRel.deleteRecordStore(Strings.autoSettingsTexts[16], "bkf");
        }
        main.GameCanvas.showMessage(Strings.autoSettingsTexts[21]);
        return;
      }
      String keyList = new String(store.getRecord(1));
      String sleepText = new String(store.getRecord(2));
      String[] entries = StringTools.split(keyList, ",");
      keys = new ScheduleEntry[entries.length];
      for (int i = 0; i < keys.length; i++)
      {
        String entry = entries[i];
        if (entry.indexOf(":") == -1)
        {
          disable();
          main.GameCanvas.showMessage(Strings.autoSettingsTexts[20]);
          store.closeRecordStore();
          return;
        }
        // each entry is "keyCode:seconds"
        String[] parts = StringTools.split(entry, ":");
        // For "65:3", key 65 is pressed 3000 ms after the previous press.
        keys[i] = new ScheduleEntry(Integer.parseInt(parts[0]), Long.parseLong(parts[1]) * 1000L);
      }
      sleepMillis = Math.abs(Integer.parseInt(sleepText));
      store.closeRecordStore();
    }
    catch (NumberFormatException e)
    {
      disable();
      try
      {
        store.closeRecordStore();
      }
      catch (RecordStoreException e2) {}
      main.GameCanvas.showMessage(Strings.autoSettingsTexts[21]);
      return;
    }
    catch (RecordStoreException e)
    {
      disable();
      main.GameCanvas.showMessage(Strings.autoSettingsTexts[22]);
      return;
    }
    new Thread(this).start();
  }
  
  public final void run()
  {
    running = true;
    main.GameCanvas.showMessage(Strings.autoSettingsTexts[23]);
    while (running)
    {
      // lastPressTime starts at 0, so the first key is pressed on the first pass; each later key
      // waits its own interval, counted from the press before it.
      if (System.currentTimeMillis() - lastPressTime >= keys[keyIndex].interval)
      {
        main.GameCanvas.instance.pressKey(keys[keyIndex].key);
        main.GameCanvas.instance.releaseKey(keys[keyIndex].key);
        lastPressTime = System.currentTimeMillis();
        keyIndex++;
        // With 3 keys the index goes 0, 1, 2, 0, so the sequence repeats.
        keyIndex %= keys.length;
      }
      StringTools.sleep(sleepMillis);
    }
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bkf");
    running = false;
  }
  
  public static void staticSuperCleaningRoutine()
  {
    running = false;
  }
}
