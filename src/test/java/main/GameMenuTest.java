package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.AutoModeTask;
import unnamed.BotEngine2;
import unnamed.Config;
import unnamed.GameplayScreen;
import unnamed.IdInputAction;
import unnamed.Loader;
import unnamed.MainMenuAction;
import unnamed.MapState;
import unnamed.MenuItem2;
import unnamed.MenuScreen;
import unnamed.OptionsMenuBuilder;
import unnamed.TeleportAction;
import unnamed.waptai9xaQ;

/**
 * The game menu's entries that nothing else opens: teleport, join by id, chat, the
 * main menu, the numeric form, the event flags, the emotions with no menu of their own.
 */
public class GameMenuTest {

    private static final int PORT = 19096;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        Map<String, String> accounts = new LinkedHashMap<String, String>();
        accounts.put("gm", "pw");
        accounts.put("mate", "pw");
        server = new GameServer(PORT, accounts, java.util.Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
    }

    /** The form shown over the game, once it shows. */
    private static Form form() throws InterruptedException {
        final javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance);
        await("a form shows", 5000, new Host.Check() {
            public boolean holds() {
                return display.getCurrent() instanceof Form;
            }
        });
        return (Form) display.getCurrent();
    }

    private static void picked(final String pick) throws InterruptedException {
        await("the server has " + pick, 5000, new Host.Check() {
            public boolean holds() {
                return pick.equals(server.lastPick("gm"));
            }
        });
    }

    /** Waits for the start screen that follows the logo and the splash of a game started anew. */
    private static void startScreen() throws InterruptedException {
        await("the start screen", 20000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == unnamed.StartScreen.getInstance();
            }
        });
    }

    @Test
    public void theTeleportGoesToTheMapAskedForAndAnEmptyIdGoesNowhere() throws Exception {
        Host.enterGame("gm", "pw");
        new TeleportAction(0).execute();
        Host.enter("13");
        Host.onMap(13);
        new TeleportAction(0).execute();
        GameCanvas.player.x = 100;
        Host.enter("");
        assertEquals(100, GameCanvas.player.x);
        new TeleportAction(0).execute();
        Host.enter("16");
        Host.onMap(16);
        assertEquals(24, GameCanvas.player.x);
        assertEquals(16, GameCanvas.player.locations[0]);
        // The box's back goes nowhere.
        new TeleportAction(0).execute();
        GameCanvas.inputDialog.setText("13");
        GameCanvas.inputDialog.commandAction(Host.command(GameCanvas.inputDialog, "backCommand"), GameCanvas.inputDialog);
        Thread.sleep(500);
        assertEquals(16, MapState.mapId);
    }

    @Test
    public void aJoinByIdGoesWhereThatPlayerIsOrSaysThereIsNone() throws Exception {
        RawClient mate = new RawClient(PORT, (byte) 0);
        try {
            mate.login("mate", "pw");
            ByteArrayOutputStream move = new ByteArrayOutputStream();
            DataOutputStream fields = new DataOutputStream(move);
            fields.writeInt(14);
            fields.writeInt(0);
            mate.send(unnamed.ActionDispatcher.CHANGE_MAP, move.toByteArray());
            Host.enterGame("gm", "pw");
            Thread.sleep(300);
            new IdInputAction(0).execute();
            GameCanvas.player.x = 100;
            Host.enter("2");
            Host.onMap(14);
            assertEquals(24, GameCanvas.player.x);
            // An id that is not a number goes nowhere.
            new IdInputAction(0).execute();
            GameCanvas.player.x = 100;
            Host.enter("abc");
            assertEquals(100, GameCanvas.player.x);
            new IdInputAction(0).execute();
            Host.enter("99");
            Host.awaitMessage("the notice shows", 5000, "Không tìm thấy ID 99.");
        } finally {
            mate.close();
        }
    }

    @Test
    public void aChatLineIsSaidAndHeardButABlockedWordIsNotShown() throws Exception {
        Host.enterGame("gm", "pw");
        // Menu -> Chat (its command 7) -> Nhập tin nhắn (8): a form whose OK says the line.
        GameplayScreen.getInstance().onCommand(7);
        GameplayScreen.getInstance().onCommand(8);
        Form form = form();
        TextField field = (TextField) form.get(0);
        Command ok = null;
        for (int i = 0; i < 2; i++) {
            field.setString(i == 0 ? "xin chao" : "vcl");
            Object listener = Host.field(form, "listener");
            ok = (Command) Host.field(listener, "okCommand");
            ((javax.microedition.lcdui.CommandListener) listener).commandAction(ok, form);
            final String said = field.getString();
            await("the server hears " + said, 5000, new Host.Check() {
                public boolean holds() {
                    return said.equals(server.lastChat("gm"));
                }
            });
            Thread.sleep(300);
            if (i == 0) {
                assertEquals("gm: xin chao", GameCanvas.message);
                GameCanvas.message = null;
            }
        }
        assertNull(GameCanvas.message);
        await("the game shows again after OK", 5000, new Host.Check() {
            public boolean holds() {
                return javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent() == GameCanvas.instance;
            }
        });
        // The auto chat's lines follow Nhập tin nhắn: the first is said at once.
        final String line = unnamed.StringTools.split(unnamed.AutoMessenger.savedText(), "/n")[0];
        GameplayScreen.getInstance().onCommand(7);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        await("the server hears " + line, 5000, new Host.Check() {
            public boolean holds() {
                return line.equals(server.lastChat("gm"));
            }
        });
        // The second auto chat entry says the second line.
        final String second = unnamed.StringTools.split(unnamed.AutoMessenger.savedText(), "/n")[1];
        GameplayScreen.getInstance().onCommand(7);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        await("the server hears " + second, 5000, new Host.Check() {
            public boolean holds() {
                return second.equals(server.lastChat("gm"));
            }
        });
    }

    @Test
    public void theAutoTrollSaysAgainTheLinesOfTheNickItWasGivenUntilItIsTurnedOff() throws Exception {
        RawClient mate = new RawClient(PORT, (byte) 0);
        try {
            mate.login("mate", "pw");
            Host.enterGame("gm", "pw");
            // Menu -> Vip (its command 3) -> Auto Troll -> Bật, then the nick.
            GameplayScreen.getInstance().onCommand(3);
            Vector vip = Host.menuItems();
            for (int i = 0; i < vip.size(); i++) {
                if ("Auto Troll".equals(((MenuItem2) vip.elementAt(i)).label)) {
                    ((MenuItem2) vip.elementAt(i)).action.execute();
                }
            }
            Vector onOff = Host.menuItems();
            ((MenuItem2) onOff.elementAt(0)).action.execute();
            Host.enter("mate");
            assertEquals("Đã bật chức năng nhái chat", GameCanvas.message);
            say(mate, "xin chao");
            await("gm says it again", 5000, new Host.Check() {
                public boolean holds() {
                    return "xin chao".equals(server.lastChat("gm"));
                }
            });
            // A blocked line is not shown, so not said again.
            notSaidAgain(mate, "vcl");

            ((MenuItem2) onOff.elementAt(1)).action.execute();
            assertEquals("Đã tắt chức năng nhái chat", GameCanvas.message);
            notSaidAgain(mate, "tam biet");
        } finally {
            mate.close();
        }
    }

    /** The mate says the line, which the server hears, and gm's last line stays the one before. */
    private static void notSaidAgain(RawClient mate, final String line) throws Exception {
        say(mate, line);
        await("the server hears mate's " + line, 5000, new Host.Check() {
            public boolean holds() {
                return line.equals(server.lastChat("mate"));
            }
        });
        Thread.sleep(500);
        assertEquals("xin chao", server.lastChat("gm"));
    }

    private static void say(RawClient client, String line) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        new DataOutputStream(text).writeUTF(line);
        client.send(unnamed.ActionDispatcher.CHAT, text.toByteArray());
    }

    @Test
    public void theBotMenusStatesSendTheirValueWhichTheServerKeeps() throws Exception {
        Host.enterGame("gm", "pw");
        for (int n = 1; n <= 2; n++) {
            // Vip -> "Menu bot" (its first entry) -> "Trạng thái 1" or "2".
            GameplayScreen.getInstance().onCommand(3);
            assertEquals("Menu bot", Host.menuItem(0).label);
            Host.press(Canvas.KEY_NUM5);
            assertEquals("Trạng thái " + n, Host.menuItem(6 + n).label);
            for (int i = 0; i < 6 + n; i++) {
                Host.press(Canvas.KEY_NUM8);
            }
            Host.press(Canvas.KEY_NUM5);
            picked("sets state " + (n + 3));
            assertEquals(Integer.valueOf(n + 3), server.stateOf("gm"));
            assertEquals("trạng thái " + (n + 3), GameCanvas.message);
        }
    }

    @Test
    public void theAccountOptionsModeEntryTurnsTheAutoModeOnAndItsOffEntryOff() throws Exception {
        Host.enterGame("gm", "pw");
        // Tài khoản -> Tùy chọn -> "Chế độ", the game screen's command 21; then "Tắt chế độ".
        new OptionsMenuBuilder().execute();
        assertEquals("Chế độ", Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        assertTrue(AutoModeTask.running);
        new OptionsMenuBuilder().execute();
        assertEquals("Tắt chế độ", Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        assertFalse(AutoModeTask.running);
    }

    @Test
    public void anArrowTheMenuOrTheThemesMessageDoesNotTakeDoesNotWalkThePlayerAfter() throws Exception {
        Host.enterGame("gm", "pw");
        int x = GameCanvas.player.x;
        int y = GameCanvas.player.y;
        new MainMenuAction().execute();
        Host.press(Canvas.KEY_NUM6);
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(400);
        assertEquals("right on the menu", x, GameCanvas.player.x);
        // The up arrow's code closes the message.
        new unnamed.ThemeManager(0).execute();
        Host.press(-1);
        Thread.sleep(200);
        assertNull(GameCanvas.popup);
        assertEquals("up on the message", y, GameCanvas.player.y);
    }

    @Test
    public void theMainMenusBackEntrySelectsThePlayer() throws Exception {
        Host.enterGame("gm", "pw");
        new MainMenuAction().execute();
        assertSame(MenuScreen.getInstance(), GameCanvas.popup);
        assertEquals(unnamed.GameStrings2.backLabel, Host.menuItem(1).label);
        // Its second entry is the back entry.
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        picked("selects 1");
        Thread.sleep(200);
        assertNull(GameCanvas.popup);
    }

    @Test
    public void theAreasFormKeepsItsTwoNumbersAndTheTaskAndWheelActionEntriesSendTheirs() throws Exception {
        Host.enterGame("gm", "pw");
        unnamed.ActionDispatcher.getInstance().changeMap(23, 0);
        Host.onMap(23);
        new Loader(true, -1).load();
        // Vip (the game menu's command 3): its second entry on map 23 is the form.
        GameplayScreen.getInstance().onCommand(3);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        Form form = form();
        waptai9xaQ listener = (waptai9xaQ) Host.field(form, "listener");
        listener.ftg.setString("5");
        listener.fpt.setString("7");
        listener.commandAction(listener.save, form);
        assertEquals(5, Config.sl);
        assertEquals(7, Config.qn);
        // An empty number is not kept, and the form stays.
        listener.fpt.setString("");
        listener.commandAction(listener.save, form);
        assertEquals(7, Config.qn);
        assertSame(form, javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent());
        listener.fpt.setString("7");
        listener.commandAction(listener.save, form);
        await("the game shows again after Lưu", 5000, new Host.Check() {
            public boolean holds() {
                return javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent() == GameCanvas.instance;
            }
        });
        // Opened again, the form shows the two numbers kept.
        GameplayScreen.getInstance().onCommand(3);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        Form again = form();
        waptai9xaQ shown = (waptai9xaQ) Host.field(again, "listener");
        assertEquals("5", shown.ftg.getString());
        assertEquals("7", shown.fpt.getString());
        shown.commandAction(shown.cancel, again);
        // Its third entry runs the task of waptai9xaZ's id.
        GameplayScreen.getInstance().onCommand(3);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        picked("runs task 0");
        // The auto wheel's menu: its third entry sends the wheel's action.
        new unnamed.BotMenuAction(14).execute();
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        picked("dispatches 0 0");
        // Its next two rows ask for the request and the value that it sends, showing those set.
        for (int row = 3; row <= 4; row++) {
            new unnamed.BotMenuAction(14).execute();
            for (int i = 0; i < row; i++) {
                Host.press(Canvas.KEY_NUM8);
            }
            Host.press(Canvas.KEY_NUM5);
            assertEquals("0", GameCanvas.inputDialog.getText());
            Host.enter(String.valueOf(row + 1));
        }
        new unnamed.BotMenuAction(14).execute();
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        picked("dispatches 4 5");
    }

    @Test
    public void theEventEntriesSwitchTheirFlagsAndTheEmotionsWithNoMenuTheirTickers() throws Exception {
        Host.enterGame("gm", "pw");
        boolean before = BotEngine2.autoNemXu;
        // Menu -> Sự kiện (command 9) -> its second entry.
        GameplayScreen.getInstance().onCommand(9);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        assertNotEquals(before, BotEngine2.autoNemXu);
        // Its third entry switches Auto ném lượng on, and again off.
        boolean luong = BotEngine2.autoNemLuong;
        for (int i = 0; i < 2; i++) {
            GameplayScreen.getInstance().onCommand(9);
            Host.press(Canvas.KEY_NUM8);
            Host.press(Canvas.KEY_NUM8);
            Host.press(Canvas.KEY_NUM5);
            assertEquals(i == 0 ? !luong : luong, BotEngine2.autoNemLuong);
        }

        // Menu -> Auto Cảm Xúc (command 2): the first entry switches emotion 2 on, then off.
        GameplayScreen.getInstance().onCommand(2);
        Host.press(Canvas.KEY_NUM5);
        await("emotion 2 is shown", 5000, new Host.Check() {
            public boolean holds() {
                return Integer.valueOf(2).equals(server.lastEmotion("gm"));
            }
        });
        assertTrue(unnamed.EmotionTicker2.running);
        GameplayScreen.getInstance().onCommand(2);
        assertEquals("Tắt " + unnamed.GameStrings2.emotionLabel + " 2", Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        assertFalse(unnamed.EmotionTicker2.running);
        // Off, after the one send its sleep allows, emotion 2 is shown no more.
        Thread.sleep(1600);
        GameplayScreen.sendEmotion(3);
        await("emotion 3 is shown", 5000, new Host.Check() {
            public boolean holds() {
                return Integer.valueOf(3).equals(server.lastEmotion("gm"));
            }
        });
        Thread.sleep(1700);
        assertEquals(Integer.valueOf(3), server.lastEmotion("gm"));

        // Menu -> Auto Hành Động (command 1) -> its last entry before back, command 21.
        GameplayScreen.getInstance().onCommand(1);
        Host.press(Canvas.KEY_NUM2);
        Host.press(Canvas.KEY_NUM2);
        Host.press(Canvas.KEY_NUM5);
        picked("dispatches 21 0");
    }

    @Test
    public void theGameStartsOverOnItsResetAndEndsOnItsQuit() throws Exception {
        // The theme message's "Thoát game" ends the game, which lets its connection go.
        Host.enterGame("gm", "pw");
        new unnamed.ThemeManager(1).execute();
        assertFalse(unnamed.NetworkClient.getInstance().connected);
        Host.enterGame("gm", "pw");
        GameCanvas before = GameCanvas.instance;
        String label = unnamed.ShopLabels.errorMessage;
        unnamed.ShopLabels.errorMessage = "changed";
        BotEngine2.blockChat = false;
        unnamed.AutoMessenger.intervalSeconds = 9;
        // A setting that MenuBuilder reads only once the classes it needs are back.
        unnamed.Preferences.save(unnamed.Strings.settingsTexts[0], "30");
        // The world's objects draw at the screen's scale.
        assertEquals(unnamed.BaseScreen.scale, unnamed.WorldObject.baseLevel);
        // The game screen's right soft key: quit or start over; starting over asks first.
        GameCanvas.rightSoftKeyPressed = true;
        Thread.sleep(200);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        assertEquals(unnamed.GameStrings2.resetQuestion, Host.field(MenuScreen.getInstance(), "title"));
        // The fire key that confirms is let go while the restart runs, to the canvas it replaces.
        before.keyPressed(Canvas.KEY_NUM5);
        long end = System.currentTimeMillis() + 5000;
        while ((GameCanvas.instance == null || GameCanvas.instance == before) && System.currentTimeMillis() < end) {
            before.keyReleased(Canvas.KEY_NUM5);
            Thread.yield();
        }
        picked("starts over, kind 0");
        await("a new game", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.instance != null && GameCanvas.instance != before;
            }
        });
        assertEquals(label, unnamed.ShopLabels.errorMessage);
        assertTrue("the chat filter is on again", BotEngine2.blockChat);
        assertEquals(5, unnamed.AutoMessenger.intervalSeconds);
        assertEquals(30L, unnamed.MenuBuilder.timeLimit);
        // On a wide screen the world's objects draw at the screen's scale, as on the first start.
        unnamed.BaseScreen.setMetrics(unnamed.BaseScreen.lineHeight, unnamed.BaseScreen.textHeight, 360);
        assertEquals(2, unnamed.WorldObject.baseLevel);
        unnamed.BaseScreen.setMetrics(unnamed.BaseScreen.lineHeight, unnamed.BaseScreen.textHeight, GameCanvas.screenWidth);
        startScreen();

        // A MIDlet whose end is only noted, so that the host's game goes on.
        final boolean[] ended = new boolean[1];
        GameMidlet midlet = new GameMidlet() {
            public void destroyApp(boolean unconditional) {
                ended[0] = true;
            }
        };
        midlet.startApp();
        startScreen();
        Host.enterGame("gm", "pw");
        new unnamed.ExitTask().execute();
        await("the game ends when the server lets it go", 5000, new Host.Check() {
            public boolean holds() {
                return ended[0];
            }
        });
        assertEquals(Integer.valueOf(9), server.lastCommand("gm"));
    }
}
