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
import server.GameServer;

public class ItemRemovalTest {

    private static final int PORT = 19086;
    private static GameServer server;

    @BeforeClass
    public static void startGame() throws Exception {
        server = new GameServer(PORT, java.util.Collections.singletonMap("rm", "pw"),
                java.util.Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
        Host.enterGame("rm", "pw");
    }

    @Test
    public void theSelectionPicksFromTheRemovableItemsAndConfirmingRemovesIt() throws Exception {
        // Item 3 is of category 30, which is never offered, so selection 1 is item 5, which the
        // stand-in's new player wears (worn.txt), as item 11.
        TeamSlot locked = new TeamSlot((short) 3);
        TeamSlot first = new TeamSlot((short) 11);
        TeamSlot second = new TeamSlot((short) 5);
        Vector items = new Vector();
        items.addElement(locked);
        items.addElement(first);
        items.addElement(second);
        Dialog.selectedIndex = 1;
        // The removal is the bag grid's, which the game has made by then.
        Dialog.getInstance();

        new UseItemAction(SaveManager.getInstance(), items, 0, 0).execute();
        assertSame("the removal is asked first", MenuScreen.instance, GameCanvas.popup);
        assertEquals(GameStrings2.removeQuestion, Host.field(MenuScreen.instance, "title"));
        assertEquals(3, items.size());

        GameCanvas.instance.pressKey(Canvas.KEY_NUM5);
        Thread.sleep(200);
        assertNull(GameCanvas.popup);
        assertEquals(2, items.size());
        assertSame(locked, items.elementAt(0));
        assertSame(first, items.elementAt(1));
        // The server takes it off too.
        Host.await("the server removes item 5", 5000, new Host.Check() {
            public boolean holds() {
                return "removes 5".equals(server.lastPick("rm"));
            }
        });
    }
}
