package main;

import static main.Host.await;
import static main.Host.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.GameStrings2;
import unnamed.GameplayScreen;
import unnamed.Loader;
import unnamed.MapState;
import unnamed.MenuScreen;
import unnamed.NpcAction;
import unnamed.Session;
import unnamed.SpriteTable;
import unnamed.StartupTask;
import unnamed.UpgradeHandler;
import unnamed.WorldPacketHandler;
import unnamed.WorldState;

/**
 * The server's events: the handlers the client asks for and the server's answers, through the
 * game's own classes and the stand-in server.
 */
public class EventTest {

    private static final int PORT = 19094;
    private static final String NAME = "ev";
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        server = new GameServer(PORT, Collections.singletonMap(NAME, "pw"), Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
        // The splash's start-up task moves the first login's player on; it ends before the tests,
        // so that the start-up task's test runs its own alone.
        Host.enterGame(NAME, "pw");
    }

    private static void picked(final String pick) throws InterruptedException {
        await("the server has the pick " + pick, 5000, new Host.Check() {
            public boolean holds() {
                return pick.equals(server.lastPick(NAME));
            }
        });
    }

    @Test
    public void theStartUpTaskGetsTheSessionAndTheWorldAndLoadsTheArea() throws Exception {
        Loader.state = 0;
        // The start screen follows a dropped connection; the task then connects anew.
        unnamed.NetworkClient.getInstance().disconnect();
        Thread.sleep(300);
        new StartupTask().execute();
        await("the task connects", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.NetworkClient.getInstance().cipherKey != null;
            }
        });
        Host.login(NAME, "pw");
        // The login gives the account's id and start map, and the world's listener takes packets.
        assertEquals(1, GameCanvas.player.id);
        assertEquals(23, GameplayScreen.startMapId);
        assertSame(WorldPacketHandler.instance, Session.current.handler);
        // Handler 8 takes the player off the map; handler 9 takes the player home, where the area
        // is loaded.
        await("the area is loaded", 10000, new Host.Check() {
            public boolean holds() {
                return Loader.state == 1;
            }
        });
        assertEquals(23, MapState.mapId);
        assertEquals(9, GameCanvas.lastEvent);
    }

    @Test
    public void aLevelShowsTheLoadingTextUntilTheWorldsEventTakesThePlayerHome() throws Exception {
        Host.enterGame(NAME, "pw");
        server.sendEvent(NAME, 3);
        await("the loading text shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.overlay != null;
            }
        });
        assertEquals(GameStrings2.loadingMessage, Host.field(GameCanvas.overlay, "text"));
        server.sendEvent(NAME, 9);
        Host.onMap(23);
        assertNull(GameCanvas.overlay);
    }

    @Test
    public void theSessionsEventShowsTheGameOrEntersTheDungeon() throws Exception {
        Host.enterGame(NAME, "pw");
        GameplayScreen.dungeonId = 2;
        GameCanvas.popup = MenuScreen.getInstance();
        try {
            server.sendEvent(NAME, 8);
            Host.onMap(59);
            // The map is set before the player's state, on the packet's thread.
            await("the player's dungeon state, on the game screen", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.player.state == 4 && GameCanvas.popup == null
                            && GameCanvas.currentScreen == GameplayScreen.getInstance();
                }
            });
        } finally {
            GameplayScreen.dungeonId = -1;
        }
        GameCanvas.popup = MenuScreen.getInstance();
        server.sendEvent(NAME, 8);
        await("the game screen shows, with nothing over it", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == null && GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    @Test
    public void theCharacterChoiceLeadsToANewCharacterOnTheStartMap() throws Exception {
        Host.enterGame(NAME, "pw");
        server.sendEvent(NAME, 11);
        Host.onMap(21);
        // The map is set before the menu shows, on the packet's thread.
        await("the character choice's menu", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        // The second entry makes a new character: event 12, whose request the server answers with
        // the character screen; its start request brings the world's event, which puts the new
        // character on the start map.
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        await("the character screen", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == unnamed.RandomTeamScreen.getInstance();
            }
        });
        // A zone move of the bot's NPC hunt, answered while the screen is up, leaves it up.
        unnamed.ActionDispatcher.getInstance().changeMap(21, 2);
        await("the zone move", 5000, new Host.Check() {
            public boolean holds() {
                return Integer.valueOf(2).equals(server.zoneOf(NAME));
            }
        });
        Thread.sleep(300);
        assertSame(unnamed.RandomTeamScreen.getInstance(), GameCanvas.currentScreen);
        press(Canvas.KEY_NUM5);
        press(Canvas.KEY_NUM5);
        Host.onMap(23);
        assertEquals(24, MapState.spawnPoint);
        // The world's packets go to its listener again.
        assertSame(unnamed.WorldPacketHandler.instance, Session.current.handler);
        // The new character's tutorial ends here, so that it holds no other test's keys.
        GameCanvas.tutorialActive = false;
        GameCanvas.hintScreen = null;
    }

    @Test
    public void anNpcsMenuComesFromTheServerAndAPickReachesIt() throws Exception {
        Host.enterGame(NAME, "pw");
        new NpcAction(2).execute();
        await("the NPC's menu shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        assertEquals("Bán cá", Host.menuItem(1).label);
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        picked("picks 1 of 2/0 for 2");
    }

    /** Runs the row of the menu shown that has the label. */
    private static void row(String label) throws Exception {
        java.util.Vector rows = Host.menuItems();
        for (int i = 0; i < rows.size(); i++) {
            if (label.equals(((unnamed.MenuItem2) rows.elementAt(i)).label)) {
                ((unnamed.MenuItem2) rows.elementAt(i)).action.execute();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void rowShows(final String label) throws InterruptedException {
        await("the server's menu shows " + label, 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return GameCanvas.popup == MenuScreen.getInstance() && label.equals(Host.menuItem(0).label);
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    @Test
    public void theGamesServicesComeFromTheServerWhichTakesTheirPicks() throws Exception {
        Host.enterGame(NAME, "pw");
        // Menu -> Vip -> "Menu Vip": the server's service 10, page 1 (services.txt).
        GameplayScreen.getInstance().onCommand(3);
        row("Menu Vip");
        picked("runs task 10 with 1");
        rowShows("Quà Vip hằng ngày");
        press(Canvas.KEY_NUM5);
        picked("picks Quà Vip hằng ngày of service 10 with 1");
        Host.awaitMessage("the pick's answer", 5000, "Menu Vip: Quà Vip hằng ngày.");
        // Menu -> Tài khoản -> "Menu Vip": page 2.
        GameplayScreen.getInstance().onCommand(4);
        row("Menu Vip");
        picked("runs task 10 with 2");
        rowShows("Nâng cấp Vip");
        MenuScreen.close();
    }

    @Test
    public void theFarmsEntryRunsTheFarmsEventToTheFarmMap() throws Exception {
        Host.enterGame(NAME, "pw");
        new NpcAction(5).execute();
        await("the farm NPC's menu shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        press(Canvas.KEY_NUM5);
        // The definitions, then the upgrades, each followed by the farm's event, then the farm.
        Host.onMap(25);
        assertEquals(1, SpriteTable.farmId);
        assertSame(UpgradeHandler.instance, Session.current.handler);
        // The farm's answer shows it (a late one would show it over the next test's login).
        await("the farm shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == unnamed.FarmPanel.getInstance();
            }
        });
        assertEquals("the player's own farm, not a visit", false, unnamed.FarmPanel.visiting);
        // The world's event (9) takes the player from the farm to the world.
        server.sendEvent(NAME, 9);
        await("the world", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == unnamed.GameplayScreen.getInstance();
            }
        });
    }

    @Test
    public void theWorldRoundShowsTheServersSixNamedSlots() throws Exception {
        Host.enterGame(NAME, "pw");
        server.playRound(NAME);
        await("the round shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == WorldState.screen && WorldState.screen.status != null;
            }
        });
        WorldState round = WorldState.screen;
        assertEquals(6, round.slots.length);
        assertEquals("Bầu", GameCanvas.nameTable.nameOf(round.slots[0].slotId));
        assertEquals(30, round.timeLeft);
        assertTrue("the round's winnings on its slot", round.slots[round.selectedSlot].amount > 0);
        assertEquals(round.slots[round.selectedSlot].amount, round.status.reward);
        // The round's three dice are the slots' scores.
        int scores = 0;
        for (int i = 0; i < 6; i++) {
            scores += round.slots[i].score;
        }
        assertEquals(3, scores);
        GameCanvas.rightSoftKeyPressed = true;
        await("back goes to the game", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    @Test
    public void aLockedMenuAndAPopupChoiceSendTheirPicks() throws Exception {
        Host.enterGame(NAME, "pw");
        server.sendLockedMenu(NAME, "Rương", "1234");
        await("the locked menu shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        assertEquals("Rương", Host.field(MenuScreen.getInstance(), "title"));
        press(Canvas.KEY_NUM5);
        picked("unlocks with 1234");

        server.sendSelection(NAME, 7, 3, new String[] {"A", "B"});
        await("the choice shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        assertEquals("B", Host.menuItem(1).label);
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        picked("chooses 1 of 7 for 3");
        // The same pick of the same choice again is not sent.
        server.sendLockedMenu(NAME, "Rương", "5678");
        await("the locked menu shows again", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == MenuScreen.getInstance();
            }
        });
        press(Canvas.KEY_NUM5);
        picked("unlocks with 5678");
        server.sendSelection(NAME, 7, 3, new String[] {"A", "B"});
        rowShows("A");
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        Thread.sleep(500);
        assertEquals("unlocks with 5678", server.lastPick(NAME));
    }

    @Test
    public void goingToAPlaceSaysWhereAndRunsItsEvent() throws Exception {
        Host.enterGame(NAME, "pw");
        GameplayScreen.getInstance().showMapText = false;
        server.sendEvent(NAME, 8);
        await("handler 8 ran", 5000, new Host.Check() {
            public boolean holds() {
                return GameplayScreen.getInstance().showMapText;
            }
        });
        // Its second place, "khu 1", enters the world, which takes the player to the start map (and
        // ends the place's text).
        unnamed.ActionDispatcher.getInstance().changeMap(9, -1);
        Host.onMap(9);
        goTo(1);
        Host.onMap(23);
        // Its first place is the character choice.
        goTo(0);
        Host.onMap(21);
        assertEquals(GameStrings2.enteringPrefix + GameStrings2.placeNames[0] + "...", GameCanvas.message);
        assertEquals(11, GameCanvas.lastEvent);
    }

    /** Menu, then "Đi đến", eight down from the top (the ninth entry), then the place. */
    private static void goTo(int place) throws InterruptedException {
        GameCanvas.leftSoftKeyPressed = true;
        await("the menu shows", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup != null;
            }
        });
        for (int i = 0; i < 8; i++) {
            press(Canvas.KEY_NUM8);
        }
        press(Canvas.KEY_NUM5);
        // The places are rows of the menu's tiles, which draw from its sheet.
        MenuScreen.getInstance().paint(javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics());
        for (int i = 0; i < place; i++) {
            press(Canvas.KEY_NUM8);
        }
        press(Canvas.KEY_NUM5);
    }
}
