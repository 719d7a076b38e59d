/*
 * Tests that the auto key scheduler refuses to start without saved settings, and that a schedule
 * saved through the auto settings form presses its keys on the current screen in order, with its
 * delays. The game is started once for both tests, and the second test puts a recording screen in
 * front before it starts the scheduler and then stops it.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AutoSettings;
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
        // Deleting the saved settings keeps this test from seeing a schedule that the other test,
        // which may run first, has saved.
        Preferences.deleteRecord(Strings.autoSettingsTexts[16]);
        new IntervalScheduler(true).execute();
        assertEquals(Strings.autoSettingsTexts[21], GameCanvas.message);
        assertFalse(IntervalScheduler.running);
    }

    @Test
    public void theSavedScheduleIsPressedOnTheGame() throws Exception {
        // The auto settings form, as its user fills it: the key:seconds list, the pause, the
        // delay; then its save.
        AutoSettings settings = new AutoSettings();
        settings.execute();
        ((TextField) Host.field(settings, "entriesField")).setString("53:0,50:1");
        ((TextField) Host.field(settings, "speedField")).setString("50");
        ((TextField) Host.field(settings, "percentField")).setString("35");
        settings.commandAction((Command) Host.field(settings, "saveCommand"), (Displayable) Host.field(settings, "settingsForm"));
        assertEquals(Strings.autoSettingsTexts[17], GameCanvas.message);

        final Vector keys = new Vector();
        final Vector times = new Vector();
        new BaseScreen() {
            public void onKey(int keyCode, int state) {
                // Only events with state 0 are recorded, so each scheduled press adds one key and
                // one time.
                if (state == 0) {
                    keys.addElement(Integer.valueOf(keyCode));
                    times.addElement(Long.valueOf(System.currentTimeMillis()));
                }
            }
        }.onEnter();
        new IntervalScheduler(true).execute();
        long end = System.currentTimeMillis() + 4000;
        // The wait polls for up to 4 seconds. If the keys never come, the test fails at the
        // assertions below instead of hanging.
        while (keys.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The scheduler is stopped before the assertions, so a failing check does not leave it
        // pressing keys into later tests.
        new IntervalScheduler(false).execute();
        // In the saved list "53:0,50:1", 53 and 50 are the MIDP key codes of KEY_NUM5 and
        // KEY_NUM2, so 5 must come first and 2 second.
        assertEquals(Integer.valueOf(Canvas.KEY_NUM5), keys.elementAt(0));
        assertEquals(Integer.valueOf(Canvas.KEY_NUM2), keys.elementAt(1));
        long wait = ((Long) times.elementAt(1)).longValue() - ((Long) times.elementAt(0)).longValue();
        // The 900 ms bound is 100 ms short of key 2's one second, which allows for timer jitter.
        assertTrue("key 2 waits its second: " + wait, wait >= 900);
    }
}
