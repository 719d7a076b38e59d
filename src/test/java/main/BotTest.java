package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Collections;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

import main.Host.Check;

import server.GameServer;
import unnamed.ActionDispatcher;
import unnamed.AutoBossFight;
import unnamed.BotEngine2;
import unnamed.GameManager;
import unnamed.GameStrings2;
import unnamed.MapCharacter;
import unnamed.MapState;
import unnamed.Packet;
import unnamed.bikenvnhack3;
import unnamed.waptai1shack3;

public class BotTest {

    private static final int PORT = 19093;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        server = new GameServer(PORT, Collections.singletonMap("bot", "pw"), Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
        Host.enterGame("bot", "pw");
    }

    private static void notice(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(text);
        GameManager.getInstance().onPacket(new Packet(GameManager.INFO, bytes.toByteArray()));
    }

    @Test
    public void theDigEntryOfTheGameMenuDigsAtTheServerUntilANoticeSaysATool() throws Exception {
        // The bot's entries end the game menu, above its back item: "Auto Cuốc", whose first entry
        // turns on digging for coins.
        Host.entryUp(3);
        Host.press(Canvas.KEY_NUM5);
        assertTrue(BotEngine2.autoCuoc1);
        assertEquals("Đã kích hoạt auto cuốc Xu.", GameCanvas.message);
        await("the dig command reached the server", 5000, new Check() {
            public boolean holds() {
                return Integer.valueOf(23).equals(server.lastCommand("bot"));
            }
        });

        // A notice that a tool is needed stops digging; it is shown, as others are.
        notice("Bạn phải có cuốc");
        assertFalse(BotEngine2.autoCuoc1);
        assertEquals("Bạn phải có cuốc", GameCanvas.message);
        notice("Xin chào");
        assertEquals("Xin chào", GameCanvas.message);
    }

    @Test
    public void anErrorNoticeDuringTheAutoTableLogsInAgain() throws Exception {
        // Without the auto table, the notice is only shown.
        notice("Có lỗi xảy ra");
        assertEquals("Có lỗi xảy ra", GameCanvas.message);
        new waptai1shack3(0).execute();
        try {
            GameCanvas.message = null;
            notice("Có lỗi xảy ra");
            assertNull(GameCanvas.message);
            Host.awaitMessage("the login is made again", 5000, GameStrings2.welcomeMessage + "bot");
        } finally {
            new waptai1shack3(0).execute();
        }
    }

    @Test
    public void theBossAttackAttacksTheBossUntilTurnedOff() throws Exception {
        int boss = AutoBossFight.bossTargetId;
        try {
            Host.entryUp(4);
            assertTrue(BotEngine2.autoAn);
            await("the server hears the attacks", 5000, new Check() {
                public boolean holds() {
                    return ("attacks " + AutoBossFight.bossTargetId + " (kind 0)").equals(server.lastPick("bot"));
                }
            });
            Host.entryUp(4);
            assertFalse(AutoBossFight.running);
            assertEquals("Tắt Auto Đánh BOSS", GameCanvas.message);
            // Off, it attacks no more, not even a boss picked after.
            AutoBossFight.bossTargetId = 7;
            Thread.sleep(500);
            assertNotEquals("attacks 7 (kind 0)", server.lastPick("bot"));
        } finally {
            AutoBossFight.running = false;
            AutoBossFight.bossTargetId = boss;
            BotEngine2.autoAn = false;
        }
    }

    @Test
    public void autoFishingCastsUntilThePondIsEmptyAndHidesTheNoticeThatNoFishIsLeft() throws Exception {
        final int map = MapState.mapId;
        ActionDispatcher.getInstance().changeMap(13, -1);
        Host.onMap(13);
        BotEngine2.tcuoc = 200;
        try {
            // The game menu's second entry on maps 13 to 16: "Bật Auto Fish", then "Tắt Auto Fish".
            GameCanvas.leftSoftKeyPressed = true;
            Thread.sleep(200);
            assertEquals("Bật Auto Fish", Host.menuItem(1).label);
            Host.press(Canvas.KEY_NUM8);
            Host.press(Canvas.KEY_NUM5);
            // Map 13's pond (fish.txt) holds two fish; the casts put them in the bag, then meet the
            // notice that none is left, which is not shown.
            await("the pond is empty", 5000, new Check() {
                public boolean holds() {
                    return "finds no fish on map 13".equals(server.lastPick("bot"));
                }
            });
            assertEquals(Integer.valueOf(2), server.itemsOf("bot").get(15));
            GameCanvas.message = null;
            Thread.sleep(600);
            assertNull(GameCanvas.message);
            GameCanvas.leftSoftKeyPressed = true;
            Thread.sleep(200);
            assertEquals("Tắt Auto Fish", Host.menuItem(1).label);
            Host.press(Canvas.KEY_NUM8);
            Host.press(Canvas.KEY_NUM5);
            notice("Bạn không còn cá");
            assertEquals("Bạn không còn cá", GameCanvas.message);
        } finally {
            BotEngine2.tcuoc = 2000;
            unnamed.AutoFishAction.running = false;
            ActionDispatcher.getInstance().changeMap(map, -1);
            Host.onMap(map);
        }
    }

    @Test
    public void theNpcHuntHopsZonesByChatUntilTheBossIsAmongTheCharacters() throws Exception {
        // "Auto Tìm NPC": its second entry, "Cài Đặt", sets the wait between zones, its first
        // turns the hunt on.
        Host.entryUp(5);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        final Display display = Display.getDisplay(GameMidlet.instance);
        await("the settings form", 5000, new Check() {
            public boolean holds() {
                return display.getCurrent() instanceof Form;
            }
        });
        bikenvnhack3 settings = (bikenvnhack3) Host.field(display.getCurrent(), "listener");
        assertEquals("3000", settings.time.getString());
        // A negative wait, which the loops' sleep would skip, is refused.
        settings.time.setString("-1");
        settings.commandAction(settings.save, settings.f);
        assertEquals(3000, BotEngine2.tnpc);
        settings.time.setString("200");
        settings.commandAction(settings.save, settings.f);
        assertEquals(200, BotEngine2.tnpc);
        Host.entryUp(5);
        Host.press(Canvas.KEY_NUM5);
        try {
            assertTrue(BotEngine2.sanNPC);
            // Its chat commands ("k" and a zone) move the player from zone to zone and are not
            // said, until the server's characters of a zone hold a boss (characters.txt puts one
            // in zone 2 of maps 9 and 23).
            await("the hunt finds the boss", 5000, new Check() {
                public boolean holds() {
                    return !BotEngine2.sanNPC;
                }
            });
            await("the boss alert shows", 5000, new Check() {
                public boolean holds() {
                    return display.getCurrent() instanceof javax.microedition.lcdui.Alert;
                }
            });
            assertEquals(Integer.valueOf(2), server.zoneOf("bot"));
            assertNull(server.lastChat("bot"));
            MapCharacter boss = (MapCharacter) MapState.characters.elementAt(0);
            assertTrue(boss.name.equals("ultron") || boss.name.equals("loky"));

            // Only a character with a boss's id ends the hunt, not one with a boss's name.
            BotEngine2.sanNPC = true;
            boss.id = 5;
            BotEngine2.checkForBoss(MapState.characters);
            assertTrue(BotEngine2.sanNPC);
        } finally {
            BotEngine2.sanNPC = false;
            BotEngine2.tnpc = 3000;
        }
    }
}
