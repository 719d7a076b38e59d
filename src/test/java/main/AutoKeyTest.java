package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import calrarel.CalraRel;
import unnamed.BaseScreen;
import unnamed.IntervalScheduler;
import unnamed.Preferences;
import unnamed.Strings;

public class AutoKeyTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    @Test
    public void withoutSettingsTheAutoKeysSaySoAndDoNotStart() throws Exception {
        Preferences.deleteRecord(Strings.autoSettingsTexts[16]);
        new IntervalScheduler(true).execute();
        assertEquals(Strings.autoSettingsTexts[21], GameCanvas.message);
        assertFalse(IntervalScheduler.running);
    }

    @Test
    public void theSavedScheduleIsPressedOnTheGame() throws Exception {
        // As the auto settings form saves it: the key:seconds list, the pause, the delay.
        RecordStore store = CalraRel.openRecordStore(Strings.autoSettingsTexts[16], true, "test");
        while (store.getNumRecords() < 3) {
            store.addRecord(new byte[1], 0, 1);
        }
        store.setRecord(1, "53:0".getBytes(), 0, 4);
        store.setRecord(2, "50".getBytes(), 0, 2);
        store.setRecord(3, "35".getBytes(), 0, 2);
        store.closeRecordStore();

        final Vector keys = new Vector();
        new BaseScreen() {
            public void onKey(int keyCode, int state) {
                if (state == 0) {
                    keys.addElement(Integer.valueOf(keyCode));
                }
            }
        }.onEnter();
        new IntervalScheduler(true).execute();
        long end = System.currentTimeMillis() + 3000;
        while (keys.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        new IntervalScheduler(false).execute();
        assertEquals(Integer.valueOf(Canvas.KEY_NUM5), keys.elementAt(0));
        assertEquals(Integer.valueOf(Canvas.KEY_NUM5), keys.elementAt(1));
    }
}
