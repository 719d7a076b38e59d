package calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import main.GameCanvas;
import main.GameMidlet;
import unnamed.ShopLabels;

public class CalraRelTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
        long end = System.currentTimeMillis() + 20000;
        while ((GameMidlet.instance == null || GameCanvas.instance == null) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertNotNull("the host started the MIDlet", GameCanvas.instance);
    }

    @Test
    public void recordStoresAreOpenedOnlyWhereAskedAndDeleted() throws Exception {
        assertNull(CalraRel.openRecordStore("calrarelTest", false, "test"));
        RecordStore store = CalraRel.openRecordStore("calrarelTest", true, "test");
        store.addRecord(new byte[] {7}, 0, 1);
        store.closeRecordStore();

        store = CalraRel.openRecordStore("calrarelTest", false, "test");
        assertEquals(7, store.getRecord(1)[0]);
        store.closeRecordStore();

        CalraRel.deleteRecordStore("calrarelTest", "test");
        assertNull(CalraRel.openRecordStore("calrarelTest", false, "test"));
    }

    @Test
    public void restartCleansAndReinitialisesTheLoadedClasses() throws Exception {
        String message = ShopLabels.errorMessage;
        ShopLabels.errorMessage = "changed";

        // The host starting the MIDlet again in the same class loader.
        GameMidlet midlet = new GameMidlet();
        assertEquals(message, ShopLabels.errorMessage);
        assertNull(GameCanvas.instance);
        assertSame(midlet, GameMidlet.instance);
    }
}
