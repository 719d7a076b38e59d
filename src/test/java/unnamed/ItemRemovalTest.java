package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import main.GameCanvas;
import main.Host;

public class ItemRemovalTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    @Test
    public void theSelectionPicksFromTheRemovableItemsAndConfirmingRemovesIt() throws Exception {
        // Item 3 is of category 30, which is never offered, so selection 1 is item 2.
        TeamSlot locked = new TeamSlot((short) 3);
        TeamSlot first = new TeamSlot((short) 1);
        TeamSlot second = new TeamSlot((short) 2);
        Vector items = new Vector();
        items.addElement(locked);
        items.addElement(first);
        items.addElement(second);
        Dialog.selectedIndex = 1;

        new UseItemAction(SaveManager.getInstance(), items, 0, 0).execute();
        assertSame("the removal is asked first", MenuScreen.instance, GameCanvas.popup);
        assertEquals(3, items.size());

        GameCanvas.instance.pressKey(Canvas.KEY_NUM5);
        Thread.sleep(200);
        assertNull(GameCanvas.popup);
        assertEquals(2, items.size());
        assertSame(locked, items.elementAt(0));
        assertSame(first, items.elementAt(1));
    }

    private static PlayerEntry entry(int item) {
        PlayerEntry entry = new PlayerEntry();
        entry.slotId = (short) item;
        return entry;
    }

    @Test
    public void aDelayedRemovalTakesTheItemOutOnlyWhenNothingIsPickedOrItWasDelayed() throws Exception {
        Vector inventory = new Vector();
        inventory.addElement(entry(7));
        inventory.addElement(entry(8));
        inventory.addElement(entry(7));
        Vector before = GameCanvas.inventory;
        GameCanvas.inventory = inventory;
        try {
            ResourceLoader.targetId = 4;
            new ResetTask(null, 0, (short) 7).execute();
            assertEquals("kept while something is picked", 3, inventory.size());
            new DelayedActionTask(null, 1, (short) 7).execute();
            assertEquals(1, inventory.size());
            ResourceLoader.targetId = -1;
            new ResetTask(null, 0, (short) 8).execute();
            assertEquals(0, inventory.size());
        } finally {
            GameCanvas.inventory = before;
            ResourceLoader.targetId = -1;
        }
    }
}
