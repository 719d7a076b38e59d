/*
 * Starts a test server on a fixed port with two accounts and the game on the host, then checks the
 * card table end to end. The bot's Auto seats the player at a free table or at one set with a
 * password, and the tests follow the deal, the plays, the round's end and standing up. A raw
 * second client logs in as the other account to share a table and to record the play packets it
 * receives. The tests share one server and one game, so they undo what they change in finally
 * blocks. Waits poll for a condition until a timeout.
 */
package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.AutoModeTask;
import unnamed.BotEngine2;
import unnamed.CardTable;
import unnamed.Dialog;
import unnamed.GameManager;
import unnamed.GameState;
import unnamed.GameStrings2;
import unnamed.GameplayScreen;
import unnamed.NetworkPacketHandler;
import unnamed.OptionsMenuBuilder;
import unnamed.Packet;
import unnamed.Session;
import unnamed.WorldPacketHandler;
import unnamed.waptai1shack2;
import unnamed.waptai1shack3;

/**
 * The card table: the bot's Auto sits the player, the stand-in deals and plays the seats, and
 * the player stands up again.
 */
public class TableTest {

    /**
     * The server listens here and RawClient connects here, so both uses must agree.
     */
    private static final int PORT = 19095;
    /**
     * Packet type of a play: the raw client keeps only payloads of this type, and the last test
     * feeds such packets straight to the game manager.
     */
    private static final byte PLAY = 21;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        Map<String, String> accounts = new LinkedHashMap<String, String>();
        accounts.put("tab", "pw");
        accounts.put("mate", "pw");
        // Account tab is for the game on the host, mate for the raw client.
        server = new GameServer(PORT, accounts, java.util.Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
    }

    /** Switches the bot's Auto of the table entry on, or off when it is on. */
    private static void toggleAuto() throws Exception {
        // Pressing 5 picks the menu's selected row, which flips the Auto.
        new waptai1shack2().execute();
        Host.press(Canvas.KEY_NUM5);
    }

    /**
     * Polls for up to ten seconds until the server has account tab at the given room/table and the
     * card table is the current screen.
     */
    private static void seated(final String seat) throws InterruptedException {
        await("seated at " + seat, 10000, new Host.Check() {
            public boolean holds() {
                return seat.equals(server.seatOf("tab")) && GameCanvas.currentScreen == CardTable.getInstance();
            }
        });
    }

    private static void standUp() throws Exception {
        // The Auto goes off first so it does not seat the player again after leaving.
        if (BotEngine2.autoSellDiamonds) {
            toggleAuto();
        }
        GameCanvas.closeMenu();
        if (GameCanvas.currentScreen == CardTable.getInstance()) {
            // Only at the table does the right soft key leave it; the wait below just checks that
            // the world screen is current.
            GameCanvas.rightSoftKeyPressed = true;
        }
        await("back in the world", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
    }

    @Test
    public void theBotsAutoSitsAtAFreeTableWhereTheRoundIsDealtPlayedAndEnded() throws Exception {
        Host.enterGame("tab", "pw");
        // The login stands the player at the tables.
        await("standing", 5000, new Host.Check() {
            public boolean holds() {
                return BotEngine2.tableStatus == 1;
            }
        });
        // A five-second turn leaves time for the menu steps below before the round moves on.
        server.turnMillis = 5000;
        toggleAuto();
        try {
            seated("1/1");
            // Once seated, packets go to the table's handler instead of the world's; the end of
            // the test checks the switch back.
            assertSame(NetworkPacketHandler.class, Session.current.handler.getClass());
            // Seated, the bot says it is ready, and the stand-in deals.
            await("thirteen cards in hand", 5000, new Host.Check() {
                public boolean holds() {
                    try {
                        return ((Vector) Host.field(CardTable.getInstance(), "hand")).size() == 13;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
            // The table's left soft key is the game menu: its "Túi đồ" (14 down) shows the bag's
            // grid over the table, and the account options' "Chế độ" turns the auto mode on.
            GameCanvas.leftSoftKeyPressed = true;
            // Gives the game menu time to open before the fourteen presses move down to the bag
            // entry.
            Thread.sleep(200);
            for (int i = 0; i < 14; i++) {
                Host.press(Canvas.KEY_NUM8);
            }
            Host.press(Canvas.KEY_NUM5);
            await("the bag's grid", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.popup == Dialog.getInstance() && Dialog.getInstance().owner == GameplayScreen.getInstance();
                }
            });
            Dialog.getInstance().close();
            // The game menu's wheel and "Trang trí" go back to the table.
            GameplayScreen.getInstance().onCommand(40);
            unnamed.WheelScreen.getInstance().onCommand(2, 0);
            assertSame(CardTable.getInstance(), GameCanvas.currentScreen);
            GameplayScreen.getInstance().onCommand(47);
            GameCanvas.rightSoftKeyPressed = true;
            await("the table again", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen == CardTable.getInstance();
                }
            });
            // Pressing 5 on the options menu's first row turns the mode on; on the next open that
            // row is the off entry.
            new OptionsMenuBuilder().execute();
            Host.press(Canvas.KEY_NUM5);
            assertTrue(AutoModeTask.running);
            // Its off entry, now first, turns it off again.
            new OptionsMenuBuilder().execute();
            Host.press(Canvas.KEY_NUM5);
            assertFalse(AutoModeTask.running);
            // The grid again, which the round's end closes: the next answer of the items shows none.
            GameplayScreen.getInstance().onCommand(41);
            await("the bag's grid again", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.popup == Dialog.getInstance();
                }
            });
            // A ten-millisecond turn lets the remaining plays run out, so the round ends inside
            // the wait.
            server.turnMillis = 10;
            Host.awaitMessage("the round ends with its result", 10000, GameStrings2.resultMessage);
            // The inventory answer arrives after the round's end closed the grid and must not
            // reopen it.
            GameManager.getInstance().requestInventory(GameCanvas.player.id);
            Thread.sleep(500);
            assertNull(GameCanvas.popup);
            assertTrue(GameState.cardsPlayed);
            // The player's played cards left the hand, and the winner's hand is shown.
            assertTrue(((Vector) Host.field(CardTable.getInstance(), "hand")).size() < 13);
            boolean winnersHand = false;
            // Each shown entry is an array whose second element holds a hand's cards, and one of
            // thirteen counts as the winner's hand.
            for (Object shown : (Vector) Host.field(CardTable.getInstance(), "shown")) {
                winnersHand |= ((byte[]) ((Object[]) shown)[1]).length == 13;
            }
            assertTrue("the winner's hand is shown", winnersHand);
            // -1 means no last play is remembered.
            assertEquals("the last play went with the round", -1, Host.field(CardTable.getInstance(), "lastPlayer"));
            // Arrows at the table, which takes none, are no steps once back in the world.
            toggleAuto();
            // The 6 key pressed at the table must not move the player in the world, so x is
            // compared after standing up.
            int x = GameCanvas.player.x;
            GameCanvas.instance.keyPressed(Canvas.KEY_NUM6);
            standUp();
            Thread.sleep(300);
            assertEquals(x, GameCanvas.player.x);
        } finally {
            // Restores the turn time the other tests expect and stands up even when an assertion
            // above failed.
            server.turnMillis = 700;
            standUp();
        }
        // Standing status 1, the world handler and no seat on the server together show the player
        // left the table.
        assertEquals(1, BotEngine2.tableStatus);
        assertSame(WorldPacketHandler.instance, Session.current.handler);
        assertNull(server.seatOf("tab"));
    }

    @Test
    public void aSetTableTakesOnlyItsPasswordAndBothPlayersSeeTheSamePlays() throws Exception {
        // The mate keeps only play payloads, which the checks below read.
        RawClient mate = new RawClient(PORT, PLAY);
        try {
            mate.login("mate", "pw");
            java.io.ByteArrayOutputStream join = new java.io.ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(join);
            // Join payload: room byte, table byte, then the password as UTF, so the mate sits at
            // room 5, table 7 with password x.
            data.writeByte(5);
            data.writeByte(7);
            data.writeUTF("x");
            mate.send(unnamed.TableSeat.JOIN_TABLE, join.toByteArray());

            Host.enterGame("tab", "pw");
            waptai1shack3 settings = new waptai1shack3(1);
            // Mode index 1 asks for a set table; room 5 matches the mate's, password y does not,
            // and the table field is emptied before the first save.
            settings.modeChoice.setSelectedIndex(1, true);
            settings.roomField.setString("5");
            settings.tableField.setString("7");
            settings.passwordField.setString("y");
            settings.tableField.setString("");
            settings.commandAction(settings.save, settings.form);
            // A table left empty turns the Auto off.
            toggleAuto();
            await("the Auto is off", 5000, new Host.Check() {
                public boolean holds() {
                    return !BotEngine2.autoSellDiamonds;
                }
            });
            settings.tableField.setString("7");
            settings.commandAction(settings.save, settings.form);
            // A new settings object reads back table 7, so the save outlives the object.
            assertEquals("7", new waptai1shack3(1).tableField.getString());
            toggleAuto();
            // With password y the server refuses the seat, and the following toggle turns the Auto
            // off before the password is corrected.
            Host.awaitMessage("the wrong password is refused", 5000, "Sai mật khẩu.");
            toggleAuto();
            settings.passwordField.setString("x");
            settings.commandAction(settings.save, settings.form);
            // Fast turns let the mate receive more than one play within the wait.
            server.turnMillis = 200;
            toggleAuto();
            seated("5/7");
            await("the seats play", 5000, new Host.Check() {
                public boolean holds() {
                    return mate.received.size() > 1;
                }
            });
            // A very long turn halts the plays, so the mate's last kept packet stays the table's
            // last play.
            server.turnMillis = 100000;
            Thread.sleep(300);
            // The last play the stand-in sent the other player is the one this table shows.
            byte[] last;
            synchronized (mate.received) {
                last = mate.received.get(mate.received.size() - 1);
            }
            // Play payload: room byte, table byte, player int, card count byte, the cards, then
            // the int of the player whose turn is next.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(last));
            in.readByte();
            in.readByte();
            int player = in.readInt();
            byte[] cards = new byte[in.readByte()];
            in.readFully(cards);
            assertEquals(player, Host.field(CardTable.getInstance(), "lastPlayer"));
            assertTrue(Arrays.equals(cards, (byte[]) Host.field(CardTable.getInstance(), "lastCards")));
            // Whose turn it is: the one the last play names.
            assertEquals(in.readInt(), Host.field(CardTable.getInstance(), "turn"));
            // The other player stands up while this one is on the farm, which stays; back at the
            // table, a robot's row takes that seat's, and four rows show.
            GameManager.getInstance().requestHandler(10);
            await("the farm", 10000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen == unnamed.FarmPanel.getInstance();
                }
            });
            mate.send(unnamed.TableSeat.LEAVE_TABLE, new byte[0]);
            await("the other player stands up", 5000, new Host.Check() {
                public boolean holds() {
                    return server.seatOf("mate") == null;
                }
            });
            Thread.sleep(500);
            assertSame(unnamed.FarmPanel.getInstance(), GameCanvas.currentScreen);
            // The right soft key goes from the farm back to the table, where no row keyed 2 may
            // remain among four rows.
            GameCanvas.rightSoftKeyPressed = true;
            await("four rows without the other player at the table", 5000, new Host.Check() {
                public boolean holds() {
                    try {
                        java.util.Hashtable rows = (java.util.Hashtable) Host.field(CardTable.getInstance(), "rows");
                        return GameCanvas.currentScreen == CardTable.getInstance()
                                && Session.current.handler instanceof NetworkPacketHandler
                                && rows.size() == 4 && !rows.containsKey(Integer.valueOf(2));
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
            // The plays went on while the player was away: no hand shows until the next deal.
            assertEquals(0, ((Vector) Host.field(CardTable.getInstance(), "hand")).size());
            // The rows in the seats' order: a robot in the other player's seat, then this player.
            assertEquals(Arrays.asList(1000, GameCanvas.player.id, 1002, 1003),
                    new java.util.ArrayList<Object>((Vector) Host.field(CardTable.getInstance(), "order")));
        } finally {
            // Resets the static table mode, which the saves above set to a password table.
            waptai1shack3.mode = 1;
            server.turnMillis = 700;
            mate.close();
            standUp();
        }
    }

    @Test
    public void aSeatAtAnotherTableShowsNoHandOfTheLastUntilItsDeal() throws Exception {
        Host.enterGame("tab", "pw");
        // A join packet for room 1, table 3 seats the game there without the server.
        GameManager.getInstance().onPacket(new Packet(unnamed.TableSeat.JOIN_TABLE, new byte[] {1, 3}));
        try {
            Vector hand = new Vector();
            hand.addElement(new unnamed.Card((byte) 7));
            // Deals a one-card hand and records a play by 1003; the join to table 4 of the same
            // room must then clear both.
            CardTable.getInstance().begin(1, (byte) 0, hand);
            CardTable.getInstance().applyMove(1003, new byte[] {9}, 1);
            GameManager.getInstance().onPacket(new Packet(unnamed.TableSeat.JOIN_TABLE, new byte[] {1, 4}));
            assertEquals(0, ((Vector) Host.field(CardTable.getInstance(), "hand")).size());
            assertEquals("no play shows", -1, Host.field(CardTable.getInstance(), "lastPlayer"));
        } finally {
            // A join with -1, -1 leaves the table, so the next test starts unseated.
            GameManager.getInstance().onPacket(new Packet(unnamed.TableSeat.JOIN_TABLE, new byte[] {-1, -1}));
        }
    }

    @Test
    public void aPacketOfAnotherTableIsDropped() throws Exception {
        Host.enterGame("tab", "pw");
        GameManager.getInstance().onPacket(new Packet(unnamed.TableSeat.JOIN_TABLE, new byte[] {1, 3}));
        try {
            // Starts a fresh round, so cardsPlayed stays false until a play is taken.
            GameState.prepareRound();
            // Room 1, table 4, player 2, one card 9, next turn 3: only the table byte differs from
            // the seat at room 1, table 3.
            byte[] play = {1, 4, 0, 0, 0, 2, 1, 9, 0, 0, 0, 3};
            GameManager.getInstance().onPacket(new Packet(PLAY, play));
            assertFalse(GameState.cardsPlayed);
            // Another room's table 3 neither.
            play[0] = 2;
            play[1] = 3;
            GameManager.getInstance().onPacket(new Packet(PLAY, play));
            assertFalse(GameState.cardsPlayed);
            // Nor a lower table of the room, nor a lower room's table 3.
            play[0] = 1;
            play[1] = 2;
            GameManager.getInstance().onPacket(new Packet(PLAY, play));
            assertFalse(GameState.cardsPlayed);
            play[0] = 0;
            play[1] = 3;
            GameManager.getInstance().onPacket(new Packet(PLAY, play));
            assertFalse(GameState.cardsPlayed);
            // Room 1, table 3 now matches the seat, so this play is the one taken.
            play[0] = 1;
            GameManager.getInstance().onPacket(new Packet(PLAY, play));
            assertTrue(GameState.cardsPlayed);
        } finally {
            GameManager.getInstance().onPacket(new Packet(unnamed.TableSeat.JOIN_TABLE, new byte[] {-1, -1}));
        }
    }
}
