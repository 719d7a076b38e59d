package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Farm;
import server.GameServer;
import unnamed.FarmPanel;
import unnamed.GameManager;
import unnamed.GameplayScreen;
import unnamed.MenuScreen;
import unnamed.Packet;
import unnamed.PlayerEntry;
import unnamed.RequestState;

/**
 * The farm: opened from the places menu, worked from its own menu, each test on its own account and
 * so on its own copy of farm.txt's farm (plots 0 empty, 1 growing, 2 ripe, 3 dry and weedy; a hen
 * ready to collect and hungry, a cow to harvest; three rice seeds, one corn, one fertiliser).
 */
public class FarmTest {

    private static final int PORT = 19098;
    private static final String[] NAMES = {"fa", "fb", "fc", "fd", "fe", "ff", "fg", "fh", "demo", "fi"};
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        Map<String, String> accounts = new LinkedHashMap<String, String>();
        for (String name : NAMES) {
            accounts.put(name, "pw");
        }
        server = new GameServer(PORT, accounts, java.util.Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
        GameCanvas.tutorialActive = false;
    }

    /** Logs in as the name and opens its farm from the game menu's places; returns its farm. */
    private static Farm open(String name) throws Exception {
        Host.enterGame(name, "pw");
        // Menu -> Đi đến -> farm (the places' eighth entry).
        GameplayScreen.getInstance().onCommand(17);
        await("the farm shows", 10000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == FarmPanel.getInstance() && FarmPanel.plots.size() == 4
                        && GameCanvas.popup == null;
            }
        });
        return server.farmOf(GameCanvas.player.id);
    }

    /** Opens the farm's menu and runs its entry at the index, then the shown list's entry. */
    private static void run(int entry, int... then) throws Exception {
        GameCanvas.leftSoftKeyPressed = true;
        shown();
        pick(entry);
        for (int next : then) {
            shown();
            pick(next);
        }
    }

    /** The rows of the list shown last. */
    private static Object shownRows;

    /** Waits for a list other than the one shown last. */
    private static void shown() throws Exception {
        await("a list shows", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return GameCanvas.popup == MenuScreen.getInstance()
                            && Host.menuItems() != shownRows;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        shownRows = Host.menuItems();
    }

    private static void pick(int index) throws InterruptedException {
        for (int i = 0; i < index; i++) {
            Host.press(Canvas.KEY_NUM8);
        }
        Host.press(Canvas.KEY_NUM5);
    }

    private static void awaitValue(String what, final int[] values, final int index, final int expected) throws InterruptedException {
        await(what, 10000, new Host.Check() {
            public boolean holds() {
                return values[index] == expected;
            }
        });
    }

    @Test
    public void theFarmOpensWithItsPlotsAnimalsAndBag() throws Exception {
        open("fa");
        assertEquals(2, FarmPanel.animals.size());
        // An animal sets out for places around where it started, two tiles across and one up or down.
        unnamed.FarmAnimal animal = (unnamed.FarmAnimal) FarmPanel.animals.elementAt(0);
        for (int i = 0; i < 400; i++) {
            animal.posX = animal.destination.x;
            animal.posY = animal.destination.y;
            animal.refreshNode();
            assertTrue(Math.abs(animal.destination.x - animal.startX) <= 48 && Math.abs(animal.destination.y - animal.startY) <= 24);
        }
        PlayerEntry rice = FarmPanel.findItem(11);
        assertEquals("Lúa", rice.playerName);
        assertEquals(3, rice.score);
        assertEquals(GameCanvas.player.id, FarmPanel.ownerId);
        assertEquals("plot 0's column", 3, ((unnamed.ProgressMarker) FarmPanel.plots.elementAt(0)).gridX);
        assertEquals("the owner's name", "fa", FarmPanel.ownerName);
        // Đặt lại hiển thị: the farm's request 0 with -1.
        run(11);
        await("the request", 5000, new Host.Check() {
            public boolean holds() {
                return "asks the farm for 0 with -1".equals(server.lastPick("fa"));
            }
        });
        // Back: the world again, at home.
        GameCanvas.rightSoftKeyPressed = true;
        await("the world", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance() && unnamed.MapState.mapId == 23;
            }
        });
    }

    @Test
    public void tillingAndSowingPlantsTheBagsSeedsOnTheEmptyPlots() throws Exception {
        // fb's farm (its id is its place in NAMES): the dry plot without its weeds, so that
        // watering the weedy plots instead would show.
        server.farmOf(2).plots.get(3)[11] = 0;
        Farm farm = open("fb");
        // The bag's grid was shown once, and a menu has since covered it.
        unnamed.Dialog.getInstance().owner = FarmPanel.getInstance();
        // Trồng trọt -> Làm đất -> Đồng ý -> Đồng ý (sow) -> Lúa(3).
        run(0, 0, 0, 0, 0);
        assertEquals("only the seeds are offered", 2, ((java.util.Vector) shownRows).size());
        awaitValue("the third plot is sown", farm.plots.get(2), 4, 11);
        await("its tilled soil stays after the server's answer", 5000, new Host.Check() {
            public boolean holds() {
                return ((unnamed.ProgressMarker) FarmPanel.plots.elementAt(2)).tileId == 120;
            }
        });
        assertEquals(11, farm.plots.get(0)[4]);
        assertEquals(-1, farm.plots.get(3)[4]);
        assertNull(farm.bag.get(11));
        Host.awaitMessage("the sowing's message", 5000, unnamed.Strings.resultTexts[1][2]);
        await("the sown rice leaves the shown bag too", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(11) == null;
            }
        });
        assertTrue(GameCanvas.popup != unnamed.Dialog.getInstance());
        // Tưới nước: the dry plot is watered.
        run(0, 2);
        awaitValue("the dry plot is watered", farm.plots.get(3), 10, 0);
    }

    @Test
    public void theAutoPassCaresForAllAndHarvestsWhatIsRipe() throws Exception {
        Farm farm = open("fc");
        // Tự động.
        run(2);
        awaitValue("the growing plot ripened and was harvested", farm.plots.get(1), 4, -1);
        awaitValue("then the ripe one", farm.plots.get(2), 4, -1);
        assertEquals(Integer.valueOf(4), farm.bag.get(11));
        assertEquals(Integer.valueOf(2), farm.bag.get(12));
        assertEquals(0, farm.plots.get(3)[10] + farm.plots.get(3)[11]);
        // The empty plot's tended soil stays after the server's answer.
        assertEquals(37, ((unnamed.ProgressMarker) FarmPanel.plots.elementAt(0)).tileId);
        int[] hen = farm.pets.get(0);
        assertEquals(0, hen[4]);
        assertEquals(100, hen[3]);
        assertEquals(0, hen[5]);
        assertEquals("the cow's second need", 0, farm.pets.get(1)[6]);
        assertEquals("the cow is fed", 100, farm.pets.get(1)[3]);
        // Then the sowing is offered.
        shown();
        await("the shown bag has the harvested rice", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(11) != null && FarmPanel.findItem(11).score == 4;
            }
        });
        // With the list closed the farm moves on, and the bubbles the pass put over the animals go
        // after their frames.
        GameCanvas.rightSoftKeyPressed = true;
        await("the bubbles go", 5000, new Host.Check() {
            public boolean holds() {
                for (Object animal : FarmPanel.animals) {
                    if (((unnamed.FarmAnimal) animal).bubble != null) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    @Test
    public void theAnimalsAreFedAndTheGrownOneHarvested() throws Exception {
        Farm farm = open("fd");
        // Chăn nuôi -> Thu hoạch: every hungry animal is fed.
        run(1, 0);
        awaitValue("the hen is fed", farm.pets.get(0), 3, 100);
        awaitValue("the cow is fed too", farm.pets.get(1), 3, 100);
        Host.awaitMessage("the feeding's message", 5000, unnamed.Strings.farmTexts[0][4]);
        // Thu hoạch tự động: both, grown and cared for, are harvested and reported together.
        run(3);
        await("the harvest is reported", 10000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.message != null && GameCanvas.message.startsWith("Gà +1");
            }
        });
        assertEquals("Gà +1, Bò +1", GameCanvas.message);
        assertEquals(Integer.valueOf(1), farm.bag.get(52));
    }

    @Test
    public void theCareRunRaisesTheGrowingPlots() throws Exception {
        Farm farm = open("fe");
        // Plot 1 is one care from ripe; the server holds the answers of the run's first asks.
        farm.plots.get(1)[6] = 75;
        server.holdFarm = true;
        // Chăm sóc.
        run(4);
        await("the plots are asked for", 5000, new Host.Check() {
            public boolean holds() {
                return RequestState.waiting;
            }
        });
        Thread.sleep(200);
        // Plot 1's answer comes first and ripens it, then a tend's (as a walk to a plot sends) and
        // a care of a plot it did not ask for (as Tự động sends); the run waits on plot 3's too,
        // and goes on.
        answer(farm, 1, 111);
        answer(farm, 0, 100);
        answer(farm, 2, 111);
        Thread.sleep(500);
        server.holdFarm = false;
        answer(farm, 3, 111);
        awaitValue("the other growing plot ripens", farm.plots.get(3), 5, 5);
        assertEquals(5, farm.plots.get(1)[5]);
        Host.awaitMessage("the run's message", 5000, unnamed.Strings.resultTexts[1][5]);
        run(4);
        Host.awaitMessage("a second run ends too", 5000, unnamed.Strings.statusTexts[1]);
    }

    /** The server does the plot's command and answers the game, as it does a command it is sent. */
    private static void answer(Farm farm, int plot, int code) throws Exception {
        Class<?> player = Class.forName("server.Table$Player");
        Object game = Proxy.newProxyInstance(player.getClassLoader(), new Class<?>[] {player}, (proxy, method, args) -> {
            GameManager.getInstance().onPacket(new Packet((Byte) args[0], (byte[]) args[1]));
            return null;
        });
        Method command = Farm.class.getDeclaredMethod("command", player, int.class, int.class);
        command.setAccessible(true);
        command.invoke(farm, game, plot, code);
    }

    @Test
    public void theListsShowTheBagVisitAFriendAndCraft() throws Exception {
        Farm farm = open("ff");
        // Kho: a row for each item of the bag.
        run(5);
        assertEquals(3, Host.menuItems().size());
        assertEquals("the row shows the amount", "Lúa(3)", Host.menuItem(0).label);
        GameCanvas.closeMenu();
        // Chế tạo -> Bánh: two rice and a fertiliser make one.
        run(7, 0);
        await("the cake is made", 10000, new Host.Check() {
            public boolean holds() {
                return PlayerEntry.findById(FarmPanel.inventory, 101) != null;
            }
        });
        assertEquals(Integer.valueOf(1), farm.bag.get(11));
        // Túi đồ: the bag as a grid; its Làm mới asks for the farm, whose answer shows it anew; fire
        // on the bag's first cell, Dùng: one rice used.
        farm.bag.put(11, 2);
        run(10);
        GameCanvas.leftSoftKeyPressed = true;
        await("the grid shown anew", 10000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(11).score == 2 && GameCanvas.popup == unnamed.Dialog.getInstance();
            }
        });
        // Its first cells are the farm shop's entries: fire on the first, 1: a pack of rice for the
        // farm, which the server refuses (ff has no money). The grid is built again just after the
        // bag is read, so the key waits for it.
        Thread.sleep(300);
        Host.press(Canvas.KEY_NUM5);
        await("the count asked", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return Host.field(GameCanvas.inputDialog, "callback") instanceof unnamed.SendItemCount;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        Host.enter("1");
        await("the pack refused", 10000, new Host.Check() {
            public boolean holds() {
                return "buys 1 of 11: Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n.".equals(server.lastPick("ff"));
            }
        });
        for (int i = 0; i < unnamed.SpriteTable.entries.length; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        Host.press(Canvas.KEY_NUM5);
        shown();
        pick(0);
        await("one rice used", 10000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(11).score == 1;
            }
        });
        assertEquals(Integer.valueOf(1), farm.bag.get(11));
        assertEquals("used on the farm (mode 0)", "farm 6 uses 1 of 11 (mode 0): 1 left", server.lastPick("ff"));
        // Bạn bè -> fa (after the player's own farm): that farm, visited.
        run(6, 1);
        await("fa's farm shows", 10000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.ownerId == 1 && FarmPanel.visiting;
            }
        });
        assertSame(FarmPanel.getInstance(), GameCanvas.currentScreen);
        // Its friends are ff's: fa and the others, and not ff.
        run(6);
        shown();
        for (Object row : Host.menuItems()) {
            assertFalse("ff's own farm is no friend's", ((unnamed.MenuItem2) row).label.equals("ff"));
        }
        GameCanvas.closeMenu();
        // The hen collected on ff's farm (as a runner started there does) leaves fa's bag shown.
        answer(farm, 1, 116);
        Thread.sleep(300);
        assertNull(FarmPanel.findItem(50));
        // Chế tạo there is made from the bag it was checked against, fa's, which stays shown.
        run(7, 0);
        await("the product in fa's bag", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(101) != null;
            }
        });
        run(11);
        await("the request after it", 5000, new Host.Check() {
            public boolean holds() {
                return "asks the farm for 0 with -1".equals(server.lastPick("ff"));
            }
        });
        Thread.sleep(1000);
        assertTrue(FarmPanel.ownerId == 1 && FarmPanel.visiting);
        // Gửi: its value to the farm visited.
        run(12);
        await("the value sent", 5000, new Host.Check() {
            public boolean holds() {
                return "sends 0 to farm 1".equals(server.lastPick("ff"));
            }
        });
        // Bạn bè -> Nông trại của tôi: ff's own farm again.
        run(6, 0);
        await("ff's farm shows", 10000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.ownerId == GameCanvas.player.id && !FarmPanel.visiting;
            }
        });
    }

    @Test
    public void aTapWalksThePlayerToThePlotWhichIsThenTended() throws Exception {
        open("fg");
        // The arrows keep the cursor on the farm's map (20 by 8), and the view follows it.
        for (int i = 0; i < 30; i++) {
            Host.press(i < 10 ? Canvas.KEY_NUM8 : Canvas.KEY_NUM6);
        }
        assertEquals(19, FarmPanel.cursor.x);
        assertEquals(7, FarmPanel.cursor.y);
        int cell = unnamed.MapState.tileSize * unnamed.BaseScreen.scale;
        int onScreen = FarmPanel.cursor.x * cell - unnamed.Camera.getInstance().x;
        assertTrue(onScreen >= 0 && onScreen + cell <= GameCanvas.screenWidth);
        for (int i = 0; i < 30; i++) {
            Host.press(i < 10 ? Canvas.KEY_NUM2 : Canvas.KEY_NUM4);
        }
        assertEquals(0, FarmPanel.cursor.x);
        assertEquals(0, FarmPanel.cursor.y);
        Thread.sleep(200);
        unnamed.ProgressMarker plot = (unnamed.ProgressMarker) FarmPanel.plots.elementAt(3);
        final int x = plot.gridX * unnamed.MapState.tileSize + unnamed.MapState.tileSize / 2;
        int size = unnamed.MapState.tileSize * unnamed.BaseScreen.scale;
        int tapX = plot.gridX * size + size / 2 - unnamed.Camera.getInstance().x;
        int tapY = plot.gridY * size + size / 2 - unnamed.Camera.getInstance().y;
        // A tap on the farm's menu is not left for the farm once the menu is closed.
        int standing = GameCanvas.player.x;
        GameCanvas.leftSoftKeyPressed = true;
        shown();
        GameCanvas.instance.pointerPressed(tapX, tapY);
        GameCanvas.instance.pointerReleased(tapX, tapY);
        Thread.sleep(300);
        MenuScreen.close();
        Thread.sleep(1000);
        assertEquals("the player stands where he was", standing, GameCanvas.player.x);
        GameCanvas.pointerX = tapX;
        GameCanvas.pointerY = tapY;
        GameCanvas.pointerReleased = true;
        await("the player stands at the plot and tends it", 10000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.player.x == x && "farm 7 tends (100) plot 3: stage 2, progress 20".equals(server.lastPick("fg"));
            }
        });
        assertEquals("the player stands on the plot's row", plot.gridY * unnamed.MapState.tileSize + unnamed.MapState.tileSize, GameCanvas.player.y);
        assertEquals("the tapped plot is selected", 3, FarmPanel.selectedId);
    }

    @Test
    public void aRunnerWhoseAnswersDoNotComeStopsAfterTwentySeconds() throws Exception {
        open("fh");
        server.holdFarm = true;
        try {
            // Chăn nuôi -> Thu hoạch: its feeding waits for the server, which holds its answers.
            run(1, 0);
            Thread.sleep(15000);
            assertTrue(GameCanvas.popup != MenuScreen.getInstance());
            shown();
            assertEquals("the notice says the server did not answer", unnamed.Strings.confirmButtons[1], Host.field(MenuScreen.getInstance(), "title"));
        } finally {
            server.holdFarm = false;
        }
        // Its notice offers no more than closing; the runner can run again.
        pick(0);
        Thread.sleep(1000);
        assertEquals("the notice's entry only closes it", 60, server.farmOf(8).pets.get(0)[3]);
        run(1, 0);
        awaitValue("the hen is fed", server.farmOf(8).pets.get(0), 3, 100);
    }

    @Test
    public void theShopSellsTheFarmsSeedsByThePackForThePlayersFarm() throws Exception {
        Farm farm = open("demo");
        GameCanvas.rightSoftKeyPressed = true;
        Host.onMap(23);
        unnamed.ActionDispatcher.getInstance().changeMap(13, 0);
        await("the fishing map", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.MapState.mapId == 13 && GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
        int money = server.coinsOf("demo");
        // Menu -> Shop Cá -> the first good's page, whose cells begin with the farm's entries.
        GameplayScreen.getInstance().onCommand(0);
        shown();
        pick(0);
        shown();
        pick(0);
        await("the good's page", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == unnamed.Dialog.getInstance();
            }
        });
        for (int i = 0; i < unnamed.SpriteTable.entries.length; i++) {
            Host.press(Canvas.KEY_NUM4);
        }
        assertEquals("Lúa(5 cái)", unnamed.Dialog.lines.elementAt(0));
        assertEquals("the pack's price", unnamed.GameStrings2.costLabel + "100/0", unnamed.Dialog.lines.elementAt(1));
        // Fire asks how many packs: 0 buys nothing, 2 buys ten seeds for the farm.
        for (String count : new String[] {"0", "2"}) {
            Host.press(Canvas.KEY_NUM5);
            Host.enter(count);
            if (count.equals("0")) {
                Thread.sleep(500);
                assertFalse("0 sends no buy", String.valueOf(server.lastPick("demo")).startsWith("buys 0"));
            }
        }
        await("two packs bought", 5000, new Host.Check() {
            public boolean holds() {
                return server.lastPick("demo") != null && server.lastPick("demo").startsWith("buys 2 of 11");
            }
        });
        assertEquals(Integer.valueOf(13), farm.bag.get(11));
        assertEquals(money - 200, server.coinsOf("demo"));
        final String left = unnamed.GameStrings2.moneyLabels[0] + (money - 200);
        await("the money left on the page", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.Dialog.lines.contains(left);
            }
        });
        // On the farm, Sâu bọ without its item opens the farm's tab of the page: after the farm's
        // entries, the goods last sent, each asking how many packs to buy.
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(300);
        GameCanvas.closeMenu();
        GameplayScreen.getInstance().onCommand(17);
        await("the farm again", 10000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == FarmPanel.getInstance() && GameCanvas.popup == null;
            }
        });
        run(9, 0);
        await("the farm's tab", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == unnamed.Dialog.getInstance();
            }
        });
        for (int i = 0; i < unnamed.SpriteTable.entries.length; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        assertTrue(unnamed.Dialog.getInstance().items.elementAt(unnamed.Dialog.selectedIndex) instanceof unnamed.ItemIconButton);
        final unnamed.ItemInfo good = (unnamed.ItemInfo) unnamed.ShopScreen.getItems().elementAt(0);
        assertEquals(good.name + "(" + good.amount + unnamed.GameStrings2.unitSuffix + ")", unnamed.Dialog.lines.elementAt(0));
        Host.press(Canvas.KEY_NUM5);
        await("the good's count asked", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return Host.field(Host.field(GameCanvas.inputDialog, "callback"), "item") == good;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        Host.enter("1");
        await("a pack of the good bought", 5000, new Host.Check() {
            public boolean holds() {
                return String.valueOf(server.lastPick("demo")).startsWith("buys 1 of " + good.id + ":");
            }
        });
    }

    @Test
    public void aUnitIsTakenOnWithTheBagsItemAndWithoutItTheShopOpens() throws Exception {
        final Farm farm = open("fi");
        // Sâu bọ -> Sâu(2): the bag has no item for it, so the farm shop opens at its entries.
        run(9, 0);
        assertEquals("the unit's row", "Sâu(2)", ((unnamed.MenuItem2) ((java.util.Vector) shownRows).elementAt(0)).label);
        await("the farm shop", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == unnamed.Dialog.getInstance() && unnamed.Dialog.getInstance().owner == unnamed.ShopScreen.getInstance();
            }
        });
        assertEquals(unnamed.GameStrings2.noItemMessage, GameCanvas.message);
        assertEquals(Integer.valueOf(2), Integer.valueOf(farm.units.get(0)[1]));
        // Its cursor is on the first entry; moved to the item's, "Mua 1" buys a pack of it.
        assertEquals(0, unnamed.Dialog.selectedIndex);
        for (int i = 0; unnamed.SpriteTable.entries[i].id != 120; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        GameCanvas.leftSoftKeyPressed = true;
        await("a pack bought", 5000, new Host.Check() {
            public boolean holds() {
                return server.lastPick("fi") != null && server.lastPick("fi").startsWith("buys 1 of 120");
            }
        });
        // Its "Trở về" goes back to the farm.
        GameCanvas.rightSoftKeyPressed = true;
        await("the farm again", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == null && GameCanvas.currentScreen == FarmPanel.screen;
            }
        });
        // With the item in the bag (Làm mới brings it), the unit is one fewer.
        farm.bag.put(120, 1);
        run(8);
        await("the item in the bag", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(120) != null;
            }
        });
        GameCanvas.message = null;
        run(9, 0);
        await("one unit fewer", 5000, new Host.Check() {
            public boolean holds() {
                return farm.units.get(0)[1] == 1;
            }
        });
        assertFalse("no 'no item' message with the item", unnamed.GameStrings2.noItemMessage.equals(GameCanvas.message));
        // None left: the farm's answer no longer lists it, so Sâu bọ would say there is none.
        await("the item gone from the bag", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(120) == null;
            }
        });
        // Túi đồ -> the bag's fourth cell (item 120) -> the unit: the bag's item used on it, none left.
        farm.bag.put(120, 1);
        run(8);
        await("the item in the bag again", 5000, new Host.Check() {
            public boolean holds() {
                return FarmPanel.findItem(120) != null;
            }
        });
        run(10);
        for (int i = 0; i < unnamed.SpriteTable.entries.length + 3; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        Host.press(Canvas.KEY_NUM5);
        shown();
        pick(1);
        await("the unit gone", 5000, new Host.Check() {
            public boolean holds() {
                return farm.units.isEmpty() && FarmPanel.units.isEmpty();
            }
        });
        assertNull(farm.bag.get(120));
    }
}
