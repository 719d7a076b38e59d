package main;

import static main.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.AnimatedEffect;
import unnamed.BotMenuAction;
import unnamed.Camera;
import unnamed.GameStrings2;
import unnamed.GameplayScreen;
import unnamed.LevelListener;
import unnamed.MapState;
import unnamed.OptionsPanel;
import unnamed.SequenceRunner;
import unnamed.SlotBar;
import unnamed.WheelScreen;
import unnamed.WorldObject;
import unnamed.theme;

/**
 * The world on the game screen, the lucky wheel and the auto wheel.
 */
public class WorldTest {

    private static final int PORT = 19097;
    private static GameServer server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        server = new GameServer(PORT, Collections.singletonMap("wo", "pw"), Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
        // The splash's start-up task moves the first login's player on; it ends before the tests,
        // so that a new account's entry is its test's own.
        Host.enterGame("wo", "pw");
    }

    /** An object of the map that notes where the view puts it. */
    private static final class Marker extends WorldObject {
        int drawnAt;

        public void draw(Graphics g) {
            drawnAt = posX * WorldObject.baseLevel + g.getTranslateX();
        }
    }

    private static void spun(final int strength) throws InterruptedException {
        await("the server spins with strength " + strength, 20000, new Host.Check() {
            public boolean holds() {
                return ("spins 1 with strength " + strength).equals(server.lastPick("wo"));
            }
        });
    }

    @Test
    public void theGameScreenDrawsTheMapAsTheViewFollowsThePlayer() throws Exception {
        Host.enterGame("wo", "pw");
        Marker marker = new Marker();
        marker.posX = 100;
        MapState.objects.addElement(marker);
        AnimatedEffect effect = new AnimatedEffect();
        effect.layer = 2;
        MapState.layer2Effects.addElement(effect);
        Image screen = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameplayScreen.getInstance().paint(screen.getGraphics());
        int before = marker.drawnAt;
        // Walking right moves the view, and the map with it; the effect with no animation is gone.
        for (int i = 0; i < 30; i++) {
            Host.press(Canvas.KEY_NUM6);
        }
        GameplayScreen.getInstance().tick();
        GameplayScreen.getInstance().paint(screen.getGraphics());
        assertEquals(before - Camera.getInstance().x, marker.drawnAt);
        // The map's tiles fill the view.
        int[] line = new int[GameCanvas.screenWidth];
        screen.getRGB(line, 0, line.length, 0, GameCanvas.screenHeight / 3, line.length, 1);
        int tiles = 0;
        for (int i = 0; i < line.length; i++) {
            tiles += (line[i] & 0xFFFFFF) == 0x306830 || (line[i] & 0xFFFFFF) == 0x705030 ? 1 : 0;
        }
        assertTrue(tiles > line.length / 2);
        assertTrue(Camera.getInstance().x > 0);
        assertFalse(MapState.layer2Effects.contains(effect));
        MapState.objects.removeElement(marker);
        // The player walks up to the map's edge, not off it.
        for (int i = 0; i < 10; i++) {
            Host.press(Canvas.KEY_NUM2);
        }
        assertEquals(0, GameCanvas.player.y);
        // There the view goes up past the map, so the player's body (24 high) stays in sight.
        Thread.sleep(200);
        assertTrue(Camera.getInstance().y <= -24 * unnamed.BaseScreen.scale);
    }

    @Test
    public void theWheelSpinsWithTheHoldsStrengthAndItsRewardsFloatUp() throws Exception {
        Host.enterGame("wo", "pw");
        int xp = GameCanvas.player.xp;
        WheelScreen.getInstance().open(GameplayScreen.getInstance(), (short) 1);
        assertEquals(GameStrings2.confirmLabel, WheelScreen.getInstance().middleCommand.label);
        // Fire arms the wheel; its hold swings the pointer, its release spins.
        GameCanvas.instance.pressKey(-5);
        Thread.sleep(500);
        GameCanvas.instance.releaseKey(-5);
        await("the rewards are shown", 20000, new Host.Check() {
            public boolean holds() {
                return WheelScreen.getInstance().middleCommand.label.equals(GameStrings2.doneLabel);
            }
        });
        // The strength is how far the hold swung the pointer past its rest.
        int held = ((Integer) Host.field(WheelScreen.getInstance(), "lockedAngle")).intValue() - 90;
        assertTrue(held > 0);
        assertEquals("spins 1 with strength " + held, server.lastPick("wo"));
        Host.press(Canvas.KEY_NUM5);
        assertSame(GameplayScreen.getInstance(), GameCanvas.currentScreen);
        assertEquals(server.coinsOf("wo"), GameCanvas.player.values[0]);
        assertTrue(GameCanvas.player.xp > xp);
        assertEquals(2, GameCanvas.floatingTexts.size() - countIcons());
        // A result of four rewards reveals the wheel's three slots.
        WheelScreen.getInstance().open(GameplayScreen.getInstance(), (short) 1);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream result = new java.io.DataOutputStream(bytes);
        result.writeInt(GameCanvas.player.id);
        result.writeInt(0);
        result.writeByte(4);
        for (int i = 0; i < 4; i++) {
            result.writeByte(1);
            result.writeShort(0);
            result.writeInt(1);
            result.writeUTF("x");
        }
        unnamed.GameManager.getInstance().onPacket(new unnamed.Packet(unnamed.GameManager.SPIN, bytes.toByteArray()));
        await("the rewards are shown", 20000, new Host.Check() {
            public boolean holds() {
                return WheelScreen.getInstance().middleCommand.label.equals(GameStrings2.doneLabel);
            }
        });
        WheelScreen.getInstance().tick();
        Host.press(Canvas.KEY_NUM5);
    }

    @Test
    public void theOptionsPanelOfTheSettingsMenuIsDrawnInItsFrameAndSavesTheChoice() throws Exception {
        Host.enterGame("wo", "pw");
        GameplayScreen.getInstance().activate(GameplayScreen.getInstance().leftCommand);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM5);
        // The options entry is the settings menu's last above its back entry.
        Host.press(Canvas.KEY_NUM2);
        Host.press(Canvas.KEY_NUM2);
        Host.press(Canvas.KEY_NUM5);
        assertSame(OptionsPanel.getInstance(), GameCanvas.currentScreen);
        Thread.sleep(1000);
        Image screen = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        OptionsPanel.getInstance().paint(screen.getGraphics());
        // The selected tab has the theme's colour, under the panel's overlay.
        Image tab = Image.createImage(1, 1);
        Graphics g = tab.getGraphics();
        g.setColor(theme.getColor2());
        g.fillRect(0, 0, 1, 1);
        GameCanvas.paintOverlay(g);
        int[] pixels = new int[2];
        tab.getRGB(pixels, 0, 1, 0, 0, 1, 1);
        screen.getRGB(pixels, 1, 1, SlotBar.getInstance().left + 5, SlotBar.getInstance().top + 5, 1, 1);
        assertEquals(pixels[0], pixels[1]);
        // A tap on the panel's title selects the first row.
        GameCanvas.pointerX = SlotBar.getInstance().left + 5;
        GameCanvas.pointerY = SlotBar.getInstance().top + 1;
        GameCanvas.pointerPressed = true;
        Thread.sleep(300);
        assertEquals(0, Host.field(OptionsPanel.getInstance(), "selected"));

        // The names' row switched, the volume one step up, saved.
        int names = OptionsPanel.getInstance().optionValues[0];
        Host.press(Canvas.KEY_NUM6);
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM8);
        int volume = OptionsPanel.getInstance().volume;
        Host.press(Canvas.KEY_NUM6);
        assertEquals((volume + 10) % 110, OptionsPanel.getInstance().volume);
        volume = OptionsPanel.getInstance().volume;
        Host.press(Canvas.KEY_NUM5);
        assertSame(GameplayScreen.getInstance(), GameCanvas.currentScreen);
        assertEquals(volume / 10, LevelListener.instance.level);
        OptionsPanel.getInstance().optionValues[0] = names;
        OptionsPanel.getInstance().loadAvatar();
        assertEquals(1 - names, OptionsPanel.getInstance().optionValues[0]);
        assertEquals(volume, OptionsPanel.getInstance().volume);

        // Opened again, changed and left with the back key: nothing is saved.
        GameplayScreen.getInstance().onCommand(48);
        Host.press(Canvas.KEY_NUM6);
        GameCanvas.rightSoftKeyPressed = true;
        await("the game screen", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance();
            }
        });
        OptionsPanel.getInstance().loadAvatar();
        assertEquals(volume, OptionsPanel.getInstance().volume);
        // The back key held the panel still first.
        assertEquals(20, OptionsPanel.getInstance().pausedFrames);
    }

    private static int countIcons() throws Exception {
        int icons = 0;
        for (int i = 0; i < GameCanvas.floatingTexts.size(); i++) {
            if (!((Boolean) Host.field(GameCanvas.floatingTexts.elementAt(i), "isTextMode")).booleanValue()) {
                icons++;
            }
        }
        return icons;
    }

    @Test
    public void theAutoWheelSpinsEachStrengthAskingBetweenSpins() throws Exception {
        Host.enterGame("wo", "pw");
        new BotMenuAction(15).execute();
        Host.enter("7");
        Host.enter("60,x,120");
        assertEquals(2, SequenceRunner.sequence.length);
        new BotMenuAction(18).execute();
        // A world round that comes while the wheel is up leaves the runner spinning.
        await("the wheel", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen instanceof unnamed.WheelScreen;
            }
        });
        server.playRound("wo");
        spun(60);
        await("the id asked again between spins", 20000, new Host.Check() {
            public boolean holds() {
                return "asks for 1 of 7 (kind 1)".equals(server.lastPick("wo"));
            }
        });
        spun(120);
        await("the runner ends", 30000, new Host.Check() {
            public boolean holds() {
                return !SequenceRunner.active;
            }
        });
        assertSame(GameplayScreen.getInstance(), GameCanvas.currentScreen);
        // Asked again, the strengths box shows the ones set, which its OK keeps.
        new BotMenuAction(15).execute();
        Host.enter("7");
        assertEquals("60,120", GameCanvas.inputDialog.getText());
        // The session's event, which takes the wheel's place, ends the run; "Bật auto" starts it again.
        for (int i = 0; i < 2; i++) {
            new BotMenuAction(18).execute();
            await("the wheel", 5000, new Host.Check() {
                public boolean holds() {
                    return GameCanvas.currentScreen instanceof unnamed.WheelScreen;
                }
            });
            server.sendEvent("wo", 8);
            await("the runner ends", 5000, new Host.Check() {
                public boolean holds() {
                    return !SequenceRunner.active;
                }
            });
        }
    }

    /** Waits for the farm, on map 25, with its plots. */
    private static void awaitFarm() throws InterruptedException {
        await("the farm", 10000, new Host.Check() {
            public boolean holds() {
                return MapState.mapId == 25 && GameCanvas.currentScreen == unnamed.FarmPanel.getInstance()
                        && !unnamed.FarmPanel.plots.isEmpty();
            }
        });
    }

    /** Waits for a hint's step with its pages on the map. */
    private static void awaitStep(final int map) throws InterruptedException {
        await("map " + map + "'s step", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return MapState.mapId == map && unnamed.HintScreen.active
                            && Host.field(GameCanvas.hintScreen, "pages") != null;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /** The left soft key turns the hint's pages until its last leaves it inactive. */
    private static void pageThrough() throws InterruptedException {
        for (int i = 0; i < 20 && unnamed.HintScreen.active; i++) {
            GameCanvas.leftSoftKeyPressed = true;
            Thread.sleep(300);
        }
        assertFalse("the hint's last page", unnamed.HintScreen.active);
    }

    /** The hint's right soft key closes it. */
    private static void closeHint() throws InterruptedException {
        GameCanvas.rightSoftKeyPressed = true;
        await("the hint closes", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.hintScreen == null;
            }
        });
    }

    @Test
    public void aNewAccountMakesItsCharacterFromTheCatalogBeforeEnteringTheWorld() throws Exception {
        server.markNew("wo");
        Host.enterGame("wo", "pw");
        // Map 23's step, shown to an earlier new character of this game, starts over too.
        java.lang.reflect.Field bonusStep = unnamed.HintScreen.class.getDeclaredField("bonusStep");
        bonusStep.setAccessible(true);
        bonusStep.setInt(null, 1);
        // Entering the world, the new account is asked for its character first.
        unnamed.GameManager.getInstance().requestHandler(9);
        await("the character screen", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == unnamed.RandomTeamScreen.getInstance();
            }
        });
        assertEquals(5, GameCanvas.player.slots.size());
        // The first row changes the group, whose outfit the catalog holds.
        byte group = GameCanvas.player.group;
        Host.press(Canvas.KEY_NUM6);
        assertTrue(group != GameCanvas.player.group);
        short worn = ((unnamed.TeamSlot) GameCanvas.player.slots.elementAt(0)).itemId;
        assertTrue(unnamed.Catalog.get(worn).group == 0 || unnamed.Catalog.get(worn).group == GameCanvas.player.group);
        // The second row changes the outfit to the group's next.
        Host.press(Canvas.KEY_NUM8);
        Host.press(Canvas.KEY_NUM6);
        assertTrue(worn != ((unnamed.TeamSlot) GameCanvas.player.slots.elementAt(0)).itemId);
        // Trang phục lists the group's outfits, each the body with its top; the first is put on again.
        GameCanvas.leftSoftKeyPressed = true;
        await("the outfits", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.popup == unnamed.MenuScreen.getInstance();
            }
        });
        String first = Host.menuItem(0).label;
        Host.press(Canvas.KEY_NUM5);
        assertEquals(first, unnamed.Catalog.get(((unnamed.TeamSlot) GameCanvas.player.slots.elementAt(0)).itemId).label);
        // Done, then either choice: the start request, after which the world takes the player.
        Host.press(Canvas.KEY_NUM5);
        Host.press(Canvas.KEY_NUM5);
        await("the world", 5000, new Host.Check() {
            public boolean holds() {
                return GameCanvas.currentScreen == GameplayScreen.getInstance() && MapState.mapId == 9;
            }
        });
        assertFalse(GameCanvas.busy);
        // The new player's tutorial: the map's first step, its marker on the map, its pages turned by
        // the left key; the right key closes it.
        final unnamed.HintScreen hint = GameCanvas.hintScreen;
        assertTrue(hint != null && MapState.objects.size() == 1);
        assertEquals(0, bonusStep.getInt(null));
        // "Tiếp" blinks over the left soft key in the soft keys' white.
        javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.frameCount = 7;
        hint.paint(screen.getGraphics());
        int[] left = new int[unnamed.BaseScreen.softKeyWidth * GameCanvas.bottomBarHeight];
        screen.getRGB(left, 0, unnamed.BaseScreen.softKeyWidth, 0, GameCanvas.softKeyAreas[1].y, unnamed.BaseScreen.softKeyWidth, GameCanvas.bottomBarHeight);
        int white = 0;
        for (int pixel : left) {
            white += (pixel & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
        }
        assertTrue(white > 0);
        GameCanvas.leftSoftKeyPressed = true;
        await("the next page", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return Integer.valueOf(1).equals(Host.field(hint, "pageIndex"));
                } catch (Exception e) {
                    return false;
                }
            }
        });
        closeHint();
        // The view, held on the marker, follows the player again.
        assertFalse(Camera.following);
        // The tutorial's next stage shows on arriving at map 13.
        unnamed.ActionDispatcher.getInstance().changeMap(13, -1);
        await("map 13's step", 5000, new Host.Check() {
            public boolean holds() {
                return MapState.mapId == 13 && GameCanvas.hintScreen != null;
            }
        });
        assertTrue("map 13's pages", Host.field(GameCanvas.hintScreen, "hintTexts") != null);
        closeHint();
        // Map 24 after the farm readies the farm's training, which shows over the farm (map 25):
        // its last page leaves it up and inactive.
        unnamed.GameManager.getInstance().requestHandler(10);
        awaitFarm();
        closeHint();
        unnamed.ActionDispatcher.getInstance().changeMap(24, -1);
        await("the training", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return MapState.mapId == 24 && Host.field(GameCanvas.hintScreen, "trainingTexts") != null;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        unnamed.GameManager.getInstance().requestHandler(10);
        awaitFarm();
        pageThrough();
        // The farm's back key, hidden during the training, comes back.
        await("the farm's back key", 5000, new Host.Check() {
            public boolean holds() {
                return unnamed.FarmPanel.getInstance().rightCommand != null;
            }
        });
        // It leads home, to map 9, whose hint replaces the marker tables. The three farm visits
        // after show the farm's next steps, to its last; the two after those, by map 24 on the way
        // from home, the training's next steps, the last chaining the rest, which take markers 1
        // to 4 of the farm's own table.
        for (int trip = 0; trip < 5; trip++) {
            GameCanvas.rightSoftKeyPressed = true;
            awaitStep(9);
            pageThrough();
            if (trip >= 3) {
                unnamed.ActionDispatcher.getInstance().changeMap(24, -1);
            }
            unnamed.GameManager.getInstance().requestHandler(10);
            awaitFarm();
            awaitStep(25);
            pageThrough();
        }
        // Steps 5 and 6, reached by map 24, take markers 3 and 4 of the farm's table of five.
        final java.lang.reflect.Field step = unnamed.HintScreen.class.getDeclaredField("trainingStep");
        step.setAccessible(true);
        step.setInt(null, 5);
        java.lang.reflect.Field markers = unnamed.HintScreen.class.getDeclaredField("markerX");
        markers.setAccessible(true);
        markers.set(null, new short[5]);
        unnamed.ActionDispatcher.getInstance().changeMap(24, -1);
        await("step 5 shows", 5000, new Host.Check() {
            public boolean holds() {
                try {
                    return step.getInt(null) == 6;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        unnamed.GameManager.getInstance().requestHandler(10);
        awaitFarm();
        awaitStep(25);
        pageThrough();
        GameCanvas.hintScreen = null;
        GameCanvas.tutorialActive = false;
    }
}
