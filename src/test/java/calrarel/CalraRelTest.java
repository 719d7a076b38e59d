package calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Host;

public class CalraRelTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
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
}
