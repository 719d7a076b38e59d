package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.Dialog;
import unnamed.GameplayScreen;
import unnamed.MenuItem2;
import unnamed.MenuScreen;
import unnamed.PlayerEntry;

/**
 * The player's items: the bag's grid (worn items, then the bag's), and what its cells and its menu
 * do at the server.
 */
public class ItemTest {

    private static final int PORT = 19099;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        Map<String, String> accounts = new LinkedHashMap<String, String>();
        for (String name : new String[] {"demo", "ia", "ib", "ic", "id", "ie", "ig", "ih"}) {
            accounts.put(name, "pw");
        }
        Map<Integer, Integer> bag = new HashMap<Integer, Integer>();
        bag.put(1, 2);
        bag.put(3, 1);
        bag.put(7, 1);
        bag.put(14, 2);
        server = new GameServer(PORT, accounts, bag);
        Host.start();
        Host.serve(server, PORT);
    }

    /** Logs in and opens the bag (Menu -> Túi đồ); returns its grid once shown. */
    private static Dialog openBag(String name) throws Exception {
        Host.enterGame(name, "pw");
        GameplayScreen.getInstance().onCommand(41);
        return shownAgain();
    }

    /** The cells the grid showed last. */
    private static Object shownCells;

    /** Waits for the grid to show the server's next answer. */
    private static Dialog shownAgain() throws Exception {
        await("the bag's grid shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == Dialog.getInstance() && Dialog.getInstance().items != shownCells;
            }
        });
        shownCells = Dialog.getInstance().items;
        // The grid shows before its selected cell has written its lines.
        Thread.sleep(100);
        return Dialog.getInstance();
    }

    /** Moves the grid's cursor right to the cell whose first line is the one given. */
    private static void selectCell(String line) throws InterruptedException {
        for (int i = 0; i < 10 && !line.equals(Dialog.lines.elementAt(0)); i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        assertEquals(line, Dialog.lines.elementAt(0));
    }

    /** The title of the question, once it shows. */
    private static Object question() throws Exception {
        await("the question", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        return Host.field(MenuScreen.getInstance(), "title");
    }

    /** Answers the question shown with its first entry. */
    private static void yes() throws Exception {
        question();
        Host.press(Canvas.KEY_NUM5);
    }

    private static String worn(String name) {
        StringBuilder ids = new StringBuilder();
        for (String[] item : server.wornOf(name)) {
            ids.append(item[0]).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void theBagShowsTheWornItemsThenTheBagsWithTheSelectedOnesLines() throws Exception {
        Dialog grid = openBag("demo");
        // Two worn (11, 5), then items 1, 3, 7 and 14.
        assertEquals(6, grid.items.size());
        assertEquals("Độ bền: 100%", Dialog.lines.elementAt(0));
        assertEquals("the worn item's note", "Quà sinh nhật", Dialog.lines.elementAt(2));
        assertEquals("the worn item's requirement", unnamed.GameStrings2.infoLabels[2] + ": 0", Dialog.lines.size() > 3 ? Dialog.lines.elementAt(3) : null);
        Host.press(Canvas.KEY_NUM6);
        Host.press(Canvas.KEY_NUM6);
        assertEquals(2, Dialog.selectedIndex);
        assertEquals("[Thường] Vật phẩm 1", Dialog.lines.elementAt(0));
        assertEquals("Tiền: " + server.coinsOf("demo"), Dialog.lines.elementAt(3));
        // Menu -> Ẩn takes it out of the grid only: the server's next answer has it again.
        Integer kept = server.itemsOf("demo").get(1);
        cellMenu(2);
        assertEquals(5, shownAgain().items.size());
        assertEquals(kept, server.itemsOf("demo").get(1));
        GameplayScreen.getInstance().onCommand(41);
        assertEquals(6, shownAgain().items.size());
        // Bỏ một takes one of the item's entries out; Ẩn và đóng its type, and closes the grid.
        Host.press(Canvas.KEY_NUM6);
        Host.press(Canvas.KEY_NUM6);
        String label = ((MenuItem2) Dialog.getInstance().items.elementAt(2)).label;
        int amount = Integer.parseInt(label.substring(label.lastIndexOf('(') + 1, label.length() - 1));
        cellMenu(3);
        assertEquals(label.substring(0, label.lastIndexOf('(') + 1) + (amount - 1) + ")",
                ((MenuItem2) shownAgain().items.elementAt(2)).label);
        short hidden = GameplayScreen.target.type;
        cellMenu(4);
        await("the grid closes", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == null;
            }
        });
        assertNull(PlayerEntry.findById(GameCanvas.inventory, hidden));
    }

    @Test
    public void aCellHeldUnderThePointerIsSelectedAndLetGoAsksItsQuestion() throws Exception {
        // More cells than the screen's width: the grid scrolls to its last cell.
        for (int id = 5; id <= 13; id++) {
            server.itemsOf("ie").put(id, 1);
        }
        Dialog grid = openBag("ie");
        for (int i = 1; i < grid.items.size(); i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        int x = unnamed.BaseScreen.margin + 2 * Dialog.cellSize + Dialog.cellSize / 2;
        int y = unnamed.BaseScreen.titleHeight + unnamed.BaseScreen.margin + Dialog.cellSize / 2;
        int drawn = (x - unnamed.BaseScreen.margin + unnamed.CursorController.targetX) / Dialog.cellSize;
        GameCanvas.instance.pointerPressed(x, y);
        Thread.sleep(400);
        assertEquals("the cell drawn under the pointer", drawn, Dialog.selectedIndex);
        GameCanvas.instance.pointerReleased(x, y);
        assertEquals("Mặc vật phẩm này?", question());
        MenuScreen.close();
    }

    @Test
    public void wearingUsingRemovingAndThrowingAwayChangeTheServersLists() throws Exception {
        openBag("ia");
        // Fire on the bag's wearable: worn after the question.
        selectCell("Áo trắng");
        Host.press(Canvas.KEY_NUM5);
        assertEquals("the wear question", "Mặc vật phẩm này?", question());
        yes();
        assertEquals(6, shownAgain().items.size());
        assertEquals("11 5 7", worn("ia"));
        // A worn item of kind 30, which the grid does not show nor "Bỏ" count, comes first.
        server.wornOf("ia").add(0, new String[] {"3", "100", ""});
        // Fire on the bag's item 1: one used after the question, and the grid shows the rest.
        selectCell("[Thường] Vật phẩm 1");
        Host.press(Canvas.KEY_NUM5);
        yes();
        shownAgain();
        assertEquals(Integer.valueOf(1), server.itemsOf("ia").get(1));
        // Menu -> Bỏ on the first worn cell shown.
        selectCell("Độ bền: 100%");
        GameCanvas.leftSoftKeyPressed = true;
        yes();
        yes();
        shownAgain();
        assertEquals("3 5 7", worn("ia"));
        // Menu -> Vứt on item 1, with three of it at the server: all are thrown away.
        selectCell("[Thường] Vật phẩm 1");
        server.itemsOf("ia").put(1, 3);
        GameCanvas.leftSoftKeyPressed = true;
        yes();
        shownAgain();
        assertEquals(Integer.valueOf(0), server.itemsOf("ia").get(1));
    }

    @Test
    public void anItemNoUseTakesNamesItsOwnerAndFirePicksItForTheMenusThrowingAway() throws Exception {
        openBag("ig");
        // Item 3 is of kind 30, which no use takes.
        selectCell("Vật phẩm 1 (khóa)");
        assertEquals("the cell's amount", "Vật phẩm 1 (khóa) (1)", ((MenuItem2) Dialog.getInstance().items.elementAt(Dialog.selectedIndex)).label);
        assertEquals("Chủ: ig", Dialog.lines.elementAt(3));
        Host.press(Canvas.KEY_NUM5);
        assertEquals(3, GameplayScreen.target.type);
        // Menu -> Vứt, with three of it at the server: all are thrown away.
        server.itemsOf("ig").put(3, 3);
        cellMenu(0);
        shownAgain();
        assertEquals(Integer.valueOf(0), server.itemsOf("ig").get(3));
        // The item thrown rises from the player, and goes once the grid is closed and the map moves.
        final unnamed.ThrownItem thrown = (unnamed.ThrownItem) unnamed.MapState.objects.lastElement();
        assertEquals(3, thrown.typeId);
        assertEquals(GameCanvas.player.x * unnamed.BaseScreen.scale, thrown.posX);
        Dialog.getInstance().close();
        await("the thrown item gone", 5000, new Host.Check() {
            public boolean holds() {
                return !unnamed.MapState.objects.contains(thrown);
            }
        });
    }

    /** Menu -> the entry at the index, on the grid's selected cell. */
    private static void cellMenu(int entry) throws Exception {
        GameCanvas.leftSoftKeyPressed = true;
        await("the cell's menu", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        for (int i = 0; i < entry; i++) {
            Host.press(Canvas.KEY_NUM8);
        }
        Host.press(Canvas.KEY_NUM5);
    }

    @Test
    public void twoPickedWornItemsChangePlacesButOneItemPickedTwiceDoesNot() throws Exception {
        // A worn item of a kind the grid does not show comes first.
        server.wornOf("ib").add(0, new String[] {"3", "0", ""});
        // Two picks of the last player's are not this one's: no swap offered after the login.
        openBag("ig");
        for (int i = 0; i < 2; i++) {
            cellMenu(1);
            GameplayScreen.getInstance().onCommand(41);
            shownAgain();
        }
        openBag("ib");
        GameCanvas.leftSoftKeyPressed = true;
        question();
        assertEquals(3, Host.menuItems().size());
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(300);
        GameplayScreen.getInstance().onCommand(41);
        shownAgain();
        // Chọn on the first worn cell twice: no swap.
        for (int i = 0; i < 2; i++) {
            cellMenu(1);
            GameplayScreen.getInstance().onCommand(41);
            shownAgain();
        }
        assertEquals(GameCanvas.selection[0].getId(), GameCanvas.selection[1].getId());
        // Đổi chỗ sends nothing then.
        cellMenu(2);
        Thread.sleep(500);
        assertNull(server.lastPick("ib"));
        GameplayScreen.getInstance().onCommand(41);
        shownAgain();
        // Chọn on the second, then on the first, then Đổi chỗ.
        Host.press(Canvas.KEY_NUM6);
        cellMenu(1);
        GameplayScreen.getInstance().onCommand(41);
        shownAgain();
        // With one pick the cell's menu offers no swap; its back key, then the bag again.
        GameCanvas.leftSoftKeyPressed = true;
        await("the cell's menu", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        assertEquals("no swap offered for one pick", 3, Host.menuItems().size());
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(300);
        GameplayScreen.getInstance().onCommand(41);
        shownAgain();
        cellMenu(1);
        GameplayScreen.getInstance().onCommand(41);
        shownAgain();
        cellMenu(2);
        shownAgain();
        assertEquals("3 5 11", worn("ib"));
        assertNull("the picks are dropped after the swap", GameCanvas.selection);
    }

    @Test
    public void theBotsPotionAutoActsOnTheItemPickedInTheBag() throws Exception {
        openBag("ih");
        GameplayScreen.clearTarget();
        // The cursor on the bag's item 1 picks it; Trở về closes the grid.
        selectCell("[Thường] Vật phẩm 1");
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(200);
        // Menu -> Auto Thuốc X -> its first entry.
        Host.entryUp(2);
        assertEquals("the entry offers to turn it on", "Bật auto hô phong hoán vũ", Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        try {
            await("the potion's command with the picked item", 5000, new Host.Check() {
                public boolean holds() {
                    return "command 33 on 1".equals(server.lastPick("ih"));
                }
            });
            assertEquals("the chat says it is on", "Đã kích hoạt auto hô phong hoán vũ.", GameCanvas.message);
        } finally {
            unnamed.BotEngine2.autoThuoc1 = false;
        }
    }

    @Test
    public void aTransferTakesTheAmountPickedOffThePlayersMoneyOnlyWhenConfirmed() throws Exception {
        Host.enterGame("demo", "pw");
        int before = server.coinsOf("demo");
        for (int run = 0; run < 2; run++) {
            // Giao dịch: the amounts; the second is 1000.
            new unnamed.TradeAction().execute();
            assertSame(unnamed.TransferAmountMenu.getInstance(), GameCanvas.popup);
            Host.press(Canvas.KEY_NUM6);
            assertEquals("right moves to the next amount", Integer.valueOf(run + 1), Host.field(unnamed.TransferAmountMenu.getInstance(), "selected"));
            GameCanvas.leftSoftKeyPressed = true;
            await("the question", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.popup == MenuScreen.getInstance();
                }
            });
            // The first run answers yes, the second Trở về.
            if (run == 1) {
                Host.press(Canvas.KEY_NUM8);
            }
            Host.press(Canvas.KEY_NUM5);
            await("the money follows", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.player.values[0] == server.coinsOf("demo");
                }
            });
            assertEquals(before - 1000, server.coinsOf("demo"));
        }
        new unnamed.TradeAction().execute();
        GameCanvas.rightSoftKeyPressed = true;
        await("the panel's Trở về closes it", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == null;
            }
        });
    }

    @Test
    public void aMapsScriptAsksAndItsYesGetsTheReward() throws Exception {
        Host.enterGame("ia", "pw");
        final int before = server.itemsOf("ia").getOrDefault(1, 0);
        // Map 30 holds script 1; the teleport goes there.
        new unnamed.TeleportAction(0).execute();
        Host.enter("30");
        assertEquals("the script's question", "Bạn có muốn nhận quà không?", question());
        yes();
        await("the reward", 5000, new Host.Check() {
            public boolean holds() {
                return server.itemsOf("ia").getOrDefault(1, 0) == before + 2;
            }
        });
        Host.awaitMessage("the reward is told", 5000, "Nhận được 2 Vật phẩm 1.");
    }

    @Test
    public void aCharacterOfTheZoneOpensItsScriptWhoseYesGetsTheReward() throws Exception {
        Host.enterGame("ie", "pw");
        final int before = server.itemsOf("ie").getOrDefault(1, 0);
        // Zone 0 of map 23 holds Ông Già, who opens script 1 (characters.txt).
        unnamed.ActionDispatcher.getInstance().changeMap(23, 0);
        await("the zone's characters", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.MapState.characters.size() == 1;
            }
        });
        // It is marked on the map at its place, with its name.
        assertEquals(1, markers().size());
        assertEquals("Ông Già", Host.field(markers().get(0), "label"));
        assertEquals(60, markers().get(0).posX);
        // Menu -> Nhân vật -> Ông Già.
        GameplayScreen.getInstance().onCommand(49);
        assertEquals("the character's row", "Ông Già", Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        assertEquals("the script's question", "Bạn có muốn nhận quà không?", question());
        yes();
        await("the reward", 5000, new Host.Check() {
            public boolean holds() {
                return server.itemsOf("ie").getOrDefault(1, 0) == before + 2;
            }
        });
        // Zone 1 has no characters: the marker goes with the zone's.
        unnamed.ActionDispatcher.getInstance().changeMap(23, 1);
        await("no marker", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.MapState.characters.isEmpty() && markers().isEmpty();
            }
        });
    }

    /** The map's markers. */
    private static java.util.List<unnamed.WorldObject> markers() {
        java.util.List<unnamed.WorldObject> markers = new java.util.ArrayList<unnamed.WorldObject>();
        for (Object object : unnamed.MapState.objects.toArray()) {
            if (object instanceof unnamed.MonsterMarker) {
                markers.add((unnamed.WorldObject) object);
            }
        }
        return markers;
    }

    @Test
    public void theFishShopSellsAGoodsPacksForItsCostAndACountOfNoneBuysNothing() throws Exception {
        Host.enterGame("demo", "pw");
        unnamed.ActionDispatcher.getInstance().changeMap(13, 0);
        Host.onMap(13);
        int money = server.coinsOf("demo");
        int held = server.itemsOf("demo").getOrDefault(1, 0);
        // Menu -> Shop Cá (its first entry on maps 13 to 16) -> the first good's page.
        GameplayScreen.getInstance().onCommand(0);
        Host.press(Canvas.KEY_NUM5);
        yes();
        await("the good's page", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == Dialog.getInstance();
            }
        });
        assertEquals("Vật phẩm 1(5 cái)", Dialog.lines.elementAt(0));
        assertEquals("the good's price", unnamed.GameStrings2.costLabel + "100/0", Dialog.lines.elementAt(1));
        assertEquals("the good's description", "Năm vật phẩm một gói.", Dialog.lines.elementAt(2));
        // Fire asks how many: 0 buys nothing, 2 buys two packs of five.
        Host.press(Canvas.KEY_NUM5);
        String before = server.lastPick("demo");
        Host.enter("0");
        Thread.sleep(500);
        assertEquals("0 sends no buy", before, server.lastPick("demo"));
        Host.press(Canvas.KEY_NUM5);
        Host.enter("2");
        await("two packs bought", 5000, new Host.Check() {
            public boolean holds() {
                return server.lastPick("demo") != null && server.lastPick("demo").startsWith("buys 2 of 1");
            }
        });
        assertEquals(held + 10, (int) server.itemsOf("demo").get(1));
        assertEquals(money - 200, server.coinsOf("demo"));
        // The page's status line shows the money left.
        final String left = unnamed.GameStrings2.moneyLabels[0] + (money - 200);
        await("the money left on the page", 5000, new Host.Check() {
            public boolean holds() {
                return Dialog.lines.contains(left);
            }
        });
        // Its "Trở về" goes back to the shop's list.
        GameCanvas.rightSoftKeyPressed = true;
        await("the shop's list", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        MenuScreen.getInstance().close();
    }

    @Test
    public void aSkillIsAskedForOnThePlayerWhenNoCharacterIsPicked() throws Exception {
        Host.enterGame("ia", "pw");
        // Menu -> Kỹ năng -> the second skill.
        GameplayScreen.getInstance().onCommand(45);
        assertEquals("every skill is offered", 4, Host.menuItems().size());
        assertEquals("the second skill's row", "Kỹ năng 2", Host.menuItem(1).label);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        await("the request", 5000, new Host.Check() {
            public boolean holds() {
                return ("asks for 1 of " + GameCanvas.player.id + " (kind 2)").equals(server.lastPick("ia"));
            }
        });
        assertNull(GameCanvas.prompt);
        // Its answer plays the skill's effect over the player, which goes after its frames.
        await("the skill's effect", 5000, new Host.Check() {
            public boolean holds() {
                return !unnamed.MapState.layer3Effects.isEmpty();
            }
        });
        final unnamed.AnimatedEffect effect = (unnamed.AnimatedEffect) unnamed.MapState.layer3Effects.elementAt(0);
        assertEquals(2, effect.animationId);
        assertEquals(GameCanvas.player.y * unnamed.BaseScreen.scale, effect.posY);
        assertEquals("its frames", 10, unnamed.Catalog.getAnimation(effect.animationId).frameIds.length);
        await("the effect goes", 5000, new Host.Check() {
            public boolean holds() {
                return !unnamed.MapState.layer3Effects.contains(effect);
            }
        });
    }

    @Test
    public void anItemUsedAtTheCursorStaysOnTheMapWhereTheCursorWas() throws Exception {
        openBag("ic");
        selectCell("[Thường] Cây cảnh");
        // Menu -> Đặt: the cursor starts at the player's tile; two steps right, then fire.
        cellMenu(1);
        await("the cursor", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == unnamed.ShopScreen.getInstance();
            }
        });
        final int x = GameCanvas.player.x / unnamed.MapState.tileSize + 2;
        final int map = unnamed.MapState.mapId;
        // Off the map's left edge, fire places nothing and the cursor stays up.
        for (int i = 0; i < x - 1; i++) {
            Host.press(Canvas.KEY_NUM4);
        }
        int placed = server.objectsOn(map).size();
        Host.press(Canvas.KEY_NUM5);
        Thread.sleep(300);
        assertEquals(placed, server.objectsOn(map).size());
        assertSame(unnamed.ShopScreen.getInstance(), GameCanvas.popup);
        for (int i = 0; i < x + 1; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        Host.press(Canvas.KEY_NUM5);
        await("the object on the map", 5000, new Host.Check() {
            public boolean holds() {
                List<int[]> objects = server.objectsOn(map);
                return !objects.isEmpty() && objects.get(objects.size() - 1)[0] == 14 && objects.get(objects.size() - 1)[1] == x;
            }
        });
        assertEquals(Integer.valueOf(1), server.itemsOf("ic").get(14));
        assertEquals("the object's row is the cursor's", GameCanvas.player.y / unnamed.MapState.tileSize, server.objectsOn(map).get(server.objectsOn(map).size() - 1)[2]);
        await("the cursor goes", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup != unnamed.ShopScreen.getInstance();
            }
        });
    }

    @Test
    public void aDecorationIsPlacedOnceItsRecordHasComeAndTheListClosesWhenNoRowIsLeft() throws Exception {
        // The bag's cell menu, closed with its back key, takes the grid along; the game menu gives
        // the grid up, so the items "Trang trí" asks for do not bring it back.
        openBag("id");
        GameCanvas.leftSoftKeyPressed = true;
        question();
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(300);
        GameplayScreen.getInstance().onCommand(0);
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(300);
        final int map = unnamed.MapState.mapId;
        final int before = server.objectsOn(map).size();
        final int tx = GameCanvas.player.x / unnamed.MapState.tileSize;
        final int ty = GameCanvas.player.y / unnamed.MapState.tileSize;
        // Menu -> Trang trí -> the list: a row without a record asks for it; with one, fire places it.
        GameplayScreen.getInstance().onCommand(47);
        Thread.sleep(500);
        assertNotSame("no grid over the build screen", Dialog.getInstance(), GameCanvas.popup);
        showList();
        // Fire on the rows right of the first: those without a record ask for it; Cây cảnh's comes,
        // and one is placed.
        Host.press(Canvas.KEY_NUM6);
        Host.press(Canvas.KEY_NUM6);
        for (int i = 0; i < 8 && server.objectsOn(map).size() == before; i++) {
            Host.press(Canvas.KEY_NUM5);
            Thread.sleep(300);
        }
        assertEquals(14, server.objectsOn(map).get(before)[0]);
        assertEquals("placed at the cursor's column", tx, server.objectsOn(map).get(before)[1]);
        assertEquals("placed at the cursor's row", ty, server.objectsOn(map).get(before)[2]);
        assertEquals("Cây cảnh đã được đặt.", GameCanvas.message);
        assertEquals("the list closes once placed", Boolean.FALSE, Host.field(unnamed.BuildScreen.getInstance(), "listing"));
        // The second is the bag's last: the server's items answer drops its row.
        showList();
        for (int i = 0; i < 8 && server.objectsOn(map).size() == before + 1; i++) {
            Host.press(Canvas.KEY_NUM5);
            Thread.sleep(300);
        }
        await("its row gone", 5000, new Host.Check() {
            public boolean holds() {
                for (Object row : rows()) {
                    if ("Cây cảnh".equals(((MenuItem2) row).label)) {
                        return false;
                    }
                }
                return server.objectsOn(map).size() == before + 2;
            }
        });
        // The rows left have no record: each leaves when its empty record comes, and the list closes
        // with the last.
        showList();
        for (int i = 0; i < 8 && !rows().isEmpty(); i++) {
            Host.press(Canvas.KEY_NUM5);
            Thread.sleep(300);
        }
        assertEquals(Boolean.FALSE, Host.field(unnamed.BuildScreen.getInstance(), "listing"));
    }

    /** The build screen's Menu, until its list shows. */
    private static void showList() throws Exception {
        await("the list's rows", 5000, new Host.Check() {
            public boolean holds() {
                GameCanvas.leftSoftKeyPressed = true;
                try {
                    return Boolean.TRUE.equals(Host.field(unnamed.BuildScreen.getInstance(), "listing"));
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    private static java.util.Vector rows() {
        try {
            return (java.util.Vector) Host.field(unnamed.BuildScreen.getInstance(), "rows");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
