package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Host.Check;

import server.GameServer;
import unnamed.AutoMessenger;
import unnamed.BotMenuAction;
import unnamed.ByteTicker2;
import unnamed.GameManager;
import unnamed.GameStrings2;
import unnamed.GameplayScreen;
import unnamed.LoginScreen;
import unnamed.NetworkClient;
import unnamed.Preferences;
import unnamed.RepeatAction;
import unnamed.SequenceRunner;
import unnamed.StartScreen;
import unnamed.StepAction;
import unnamed.ToggleMenu2;
import unnamed.UseAllItemsAction;

public class LoginTest {

    private static final int PORT = 19091;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        server = new GameServer(PORT, Collections.singletonMap("tester", "secret"), Collections.singletonMap(1, 3));
        new Thread(new Runnable() {
            public void run() {
                server.serve();
            }
        }).start();
        System.setProperty("game.server", "socket://localhost:" + PORT);
        Host.start();
        // The start-up task moves the first login's player on; it ends before the tests log in.
        Host.enterGame("tester", "secret");
    }

    /** Sends the login form, without waiting for its answer. */
    private static void submitLogin(String name, String password) {
        LoginScreen.getInstance().open(new Hashtable(), name, password, (byte) -1);
        LoginScreen.getInstance().onEnter();
        GameCanvas.message = null;
        GameCanvas.leftSoftKeyPressed = true;
    }

    @Test
    public void theClientAndTheServerAgreeOnTheKeyAndTheFraming() throws Exception {
        GameManager.getInstance().connect();
        final NetworkClient client = NetworkClient.getInstance();
        await("the key arrived", 5000, new Check() {
            public boolean holds() {
                return client.cipherKey != null;
            }
        });

        // A refused login comes back through the XORed framing with its text intact.
        submitLogin("tester", "wrong");
        await("the refusal arrived", 5000, new Check() {
            public boolean holds() {
                return !GameStrings2.loggingInMessage.equals(GameCanvas.message) && GameCanvas.message != null;
            }
        });
        assertEquals("Sai tài khoản hoặc mật khẩu.", GameCanvas.message);
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
        assertTrue(client.bytesSent > 0 && client.bytesReceived > 0);
        // A packet longer than 255 bytes each way: a long chat line, which the server sends back.
        enterTheGame();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            text.append('x');
        }
        final String line = "tester: " + text;
        unnamed.ActionDispatcher.getInstance().send(text.toString());
        Host.awaitMessage("the long line comes back", 5000, line);
    }

    private static void enterTheGame() throws InterruptedException {
        submitLogin("tester", "secret");
        await("the game screen follows", 5000, new Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    @Test
    public void theStartScreensMenuPicksTheServerTheLoginConnectsTo() throws Exception {
        final NetworkClient client = NetworkClient.getInstance();
        client.disconnect();
        // The start screen, as after the splashes or a dropped connection.
        StartScreen.getInstance().onEnter();
        System.setProperty("game.server", "socket://localhost:1,socket://localhost:" + PORT);
        PrintStream console = System.out;
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        try {
            client.disconnect();
            // A login to the first server, which is down, fails; it is not sent with the next one.
            System.setOut(new PrintStream(said, true));
            submitLogin("tester", "wrong");
            await("the start screen again", 5000, new Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen == StartScreen.getInstance();
                }
            });
            // Its menu: the bot's entries, then one for each server, then back; up from the top
            // wraps to back, then the second server.
            GameCanvas.rightSoftKeyPressed = true;
            Thread.sleep(200);
            java.util.Vector items = Host.menuItems();
            assertEquals(GameStrings2.serverLabel + " 2", ((unnamed.MenuItem2) items.elementAt(items.size() - 2)).label);
            Host.press(Canvas.KEY_NUM2);
            Host.press(Canvas.KEY_NUM2);
            Host.press(Canvas.KEY_NUM5);
            enterTheGame();
            Thread.sleep(300);
            System.setOut(console);
            assertTrue(said.toString(), said.toString().contains("Login tester accepted") && !said.toString().contains("refused"));
            assertEquals("socket://localhost:" + PORT, client.serverAddress);
            // A connect to the first server whose failure comes after the second was picked leaves
            // the second's connection up.
            GameManager.getInstance().selectServer(0);
            GameManager.getInstance().connect();
            Thread.sleep(100);
            GameManager.getInstance().selectServer(1);
            GameManager.getInstance().connect();
            Thread.sleep(1000);
            assertTrue(client.connected);
            // Picking the other server closes this one's connection, so the next login goes there.
            GameManager.getInstance().selectServer(0);
            assertFalse(client.connected);
        } finally {
            System.setOut(console);
            System.setProperty("game.server", "socket://localhost:" + PORT);
            GameManager.getInstance().selectServer(0);
        }
    }

    @Test
    public void theAutoWheelStopsWhenTheServerDoes() throws Exception {
        final GameServer stopping = new GameServer(PORT - 2, Collections.singletonMap("tester", "secret"),
                Collections.<Integer, Integer>emptyMap());
        new Thread(new Runnable() {
            public void run() {
                stopping.serve();
            }
        }).start();
        System.setProperty("game.server", "socket://localhost:" + (PORT - 2));
        try {
            NetworkClient.getInstance().disconnect();
            enterTheGame();
            SequenceRunner.sequence = new int[] {60};
            SequenceRunner.cycles = 7;
            // Stopped in the pause before the wheel opens: no wheel over the start screen.
            new BotMenuAction(18).execute();
            Thread.sleep(100);
            stopping.close();
            await("the start screen", 5000, new Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen == StartScreen.getInstance();
                }
            });
            Thread.sleep(1000);
            assertFalse(SequenceRunner.active);
            assertSame(StartScreen.getInstance(), GameCanvas.currentScreen);
        } finally {
            System.setProperty("game.server", "socket://localhost:" + PORT);
            NetworkClient.getInstance().disconnect();
        }
    }

    @Test
    public void aServerThatStopsShowsTheDisconnectAndTheStartScreen() throws Exception {
        final GameServer stopping = new GameServer(PORT + 1, Collections.singletonMap("tester", "secret"),
                Collections.<Integer, Integer>emptyMap());
        new Thread(new Runnable() {
            public void run() {
                stopping.serve();
            }
        }).start();
        System.setProperty("game.server", "socket://localhost:" + (PORT + 1));
        try {
            NetworkClient.getInstance().disconnect();
            enterTheGame();
            // The bag's grid open when the server stops does not stay over the start screen, nor
            // opens again at the next login.
            GameCanvas.hintScreen = new unnamed.HintScreen();
            GameCanvas.hintScreen.showLevelIntro();
            GameplayScreen.getInstance().onCommand(41);
            await("the bag's grid shows", 5000, new Check() {
                public boolean holds() {
                    return GameCanvas.popup == unnamed.Dialog.getInstance();
                }
            });
            stopping.close();
            await("the start screen follows", 5000, new Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen == StartScreen.getInstance();
                }
            });
            assertEquals(GameStrings2.disconnectMessage, GameCanvas.message);
            assertNull(GameCanvas.popup);
            // A login while that server is down says so too.
            submitLogin("tester", "secret");
            Host.awaitMessage("the failed connect is shown", 5000, GameStrings2.disconnectMessage);
            // The next login connects anew, here to the other server.
            System.setProperty("game.server", "socket://localhost:" + PORT);
            enterTheGame();
            Thread.sleep(500);
            assertNull(GameCanvas.popup);
            assertNull("no tutorial's hint", GameCanvas.hintScreen);
            // The client's own disconnect is no server stop: nothing is shown.
            GameCanvas.message = null;
            NetworkClient.getInstance().disconnect();
            Thread.sleep(700);
            assertNull(GameCanvas.message);
            assertSame(GameplayScreen.getInstance(), GameCanvas.currentScreen);
        } finally {
            System.setProperty("game.server", "socket://localhost:" + PORT);
            NetworkClient.getInstance().disconnect();
        }
    }

    @Test
    public void aKnownNameAndPasswordEnterTheGame() throws Exception {
        enterTheGame();
        assertEquals(GameStrings2.welcomeMessage + "tester", GameCanvas.message);
        assertEquals("tester", GameCanvas.player.name);
        // A name typed with a space after it is the same account.
        submitLogin("tester ", "secret");
        Host.awaitMessage("the welcome again", 5000, GameStrings2.welcomeMessage + "tester");
        assertEquals("tester", GameCanvas.player.name);
    }

    @Test
    public void anAutoActionSwitchedOnRepeatsTheActionAtTheServer() throws Exception {
        enterTheGame();
        new ToggleMenu2().execute();
        assertEquals("Bật", Host.menuItem(0).label);
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM5);
        await("action 2 reached the server", 3000, new Check() {
            public boolean holds() {
                return Integer.valueOf(2).equals(server.lastAction("tester"));
            }
        });
        assertTrue(ByteTicker2.running);
        // The stand-in keeps the last action, so it is forgotten to see the next.
        synchronized (server) {
            ((java.util.Map) Host.field(server, "lastActions")).remove("tester");
        }
        await("and again", 3000, new Check() {
            public boolean holds() {
                return Integer.valueOf(2).equals(server.lastAction("tester"));
            }
        });

        new ToggleMenu2().execute();
        assertEquals("Tắt", Host.menuItem(0).label);
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM5);
        await("the ticker stops", 3000, new Check() {
            public boolean holds() {
                return !ByteTicker2.running;
            }
        });
        // Off, the action is sent no more.
        Thread.sleep(600);
        synchronized (server) {
            ((java.util.Map) Host.field(server, "lastActions")).remove("tester");
        }
        Thread.sleep(1200);
        assertNull(server.lastAction("tester"));
        // Switched on twice, then off and on again within a tick, one loop runs.
        new ByteTicker2(true).execute();
        new ByteTicker2(true).execute();
        new ByteTicker2(false).execute();
        new ByteTicker2(true).execute();
        Thread.sleep(1200);
        try {
            assertEquals(1, Host.loops(ByteTicker2.class));
        } finally {
            new ByteTicker2(false).execute();
        }
    }

    @Test
    public void usingAllOfAnItemTakesEachOneOffTheServersInventory() throws Exception {
        enterTheGame();
        // The main menu's entry that uses up items of template 2135 is the first of the two.
        new unnamed.MainMenuAction().execute();
        assertEquals(1, Host.field(Host.menuItem(4).action, "itemSlot"));
        unnamed.MenuScreen.close();
        // Item 1 is of template 2135, which the first uses up.
        new UseAllItemsAction(1).execute();
        // The server's answer to the last use leaves the client's inventory empty.
        await("all three are used", 5000, new Check() {
            public boolean holds() {
                return server.itemsOf("tester").get(1) == 0 && GameCanvas.inventory.isEmpty();
            }
        });
        // Item 2 is of template 2136, which the second timer uses up.
        server.itemsOf("tester").put(2, 2);
        new UseAllItemsAction(2).execute();
        await("both of item 2 are used", 5000, new Check() {
            public boolean holds() {
                return server.itemsOf("tester").get(2) == 0;
            }
        });
    }

    @Test
    public void theAutoChatSetUpFromItsMenuSaysTheLinesInTurn() throws Exception {
        enterTheGame();
        // The auto chat menu's second entry asks for the lines, then the interval, then offers
        // to switch the auto chat on. Lines saved through "Sửa nội dung chat", whose box takes
        // 1024 characters, are offered whole.
        Preferences.save(AutoMessenger.linesKey, new String(new char[300]).replace('\0', 'a'));
        new StepAction((byte) 1).execute();
        assertEquals(AutoMessenger.savedText(), GameCanvas.inputDialog.getText());
        Host.enter("xin chao/ntam biet");
        Host.enter("1");
        assertEquals(1, AutoMessenger.intervalSeconds);
        assertEquals("Đã lưu cài đặt tự chat.", GameCanvas.message);
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM5);
        try {
            await("the first line is said", 3000, new Check() {
                public boolean holds() {
                    return "xin chao".equals(server.lastChat("tester"));
                }
            });
            await("then the second", 3000, new Check() {
                public boolean holds() {
                    return "tam biet".equals(server.lastChat("tester"));
                }
            });
            await("then the first again", 3000, new Check() {
                public boolean holds() {
                    return "xin chao".equals(server.lastChat("tester"));
                }
            });
            // Off and on again within the interval, one loop says the lines.
            new AutoMessenger(false).execute();
            new AutoMessenger(true).execute();
            Thread.sleep(1500);
            assertEquals(1, Host.loops(AutoMessenger.class));
        } finally {
            new AutoMessenger(false).execute();
        }
    }

    @Test
    public void theRepeatEntrySaysChoAsOftenAsAskedUpToTen() throws Exception {
        enterTheGame();
        // 0 gives nothing and says nothing.
        GameCanvas.message = null;
        new RepeatAction(false).execute();
        Host.enter("0");
        Thread.sleep(300);
        assertNull(GameCanvas.message);
        new RepeatAction(false).execute();
        assertEquals(javax.microedition.lcdui.TextField.NUMERIC, GameCanvas.inputDialog.getConstraints() & javax.microedition.lcdui.TextField.CONSTRAINT_MASK);
        Host.enter("11");
        assertEquals("Cho nhiều thế!", GameCanvas.message);

        // The stand-in writes each line it is told on its console.
        PrintStream console = System.out;
        final ByteArrayOutputStream said = new ByteArrayOutputStream();
        System.setOut(new PrintStream(said, true));
        try {
            new RepeatAction(false).execute();
            Host.enter("10");
            await("ten are said", 5000, new Check() {
                public boolean holds() {
                    return "Đã cho 10 lần!".equals(GameCanvas.message)
                            && said.toString().split("tester says: cho\n", -1).length - 1 == 10;
                }
            });
        } finally {
            System.setOut(console);
        }
    }
}
