package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;
import unnamed.AvatarController;
import unnamed.MapState;
import unnamed.OptionsPanel;
import unnamed.Preferences;
import unnamed.SplashScreen4;
import unnamed.SplashScreen;
import unnamed.StartScreen;

public class GameMidletTest {

    /** The server the splash's start-up task connects to, as the game's would be there. */
    private static final int PORT = 19088;

    @BeforeClass
    public static void startGame() throws Exception {
        GameServer server = new GameServer(PORT, java.util.Collections.<String, String>emptyMap(),
                java.util.Collections.<Integer, Integer>emptyMap());
        Host.start();
        Host.serve(server, PORT);
    }

    /** Starts the game over, as the host does when it starts the MIDlet again. */
    private static void startAgain() {
        new GameMidlet().startApp();
    }

    private static void awaitScreen(Object screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (GameCanvas.currentScreen != screen && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertSame(screen, GameCanvas.currentScreen);
    }

    @Test
    public void theLogoAndTheStartUpSplashLeadToTheStartScreen() throws Exception {
        OptionsPanel.getInstance().optionValues[0] = 1;
        OptionsPanel.getInstance().saveAvatar(30);
        startAgain();
        assertSame(SplashScreen4.instance, GameCanvas.currentScreen);
        GameCanvas.player.x = 37;
        awaitScreen(StartScreen.getInstance());
        assertTrue("the logo showed its frames", SplashScreen4.instance.frame > 21);
        assertNotNull("the logo loaded", SplashScreen4.logo);
        assertNotNull("the start-up splash was shown", SplashScreen.instance);
        assertEquals("the player's place is kept", 37, MapState.savedX);
        assertTrue("the first run is marked", AvatarController.saved);
        assertNotNull("and the mark kept", calrarel.CalraRel.openRecordStore("avatarSV", false, "test"));
        assertNotNull("the options are kept", Preferences.openRecord("avatarShowName"));
        OptionsPanel.getInstance().loadAvatar();
        assertEquals("the first run picks choice 0", 0, OptionsPanel.getInstance().optionValues[4]);
        // A later start loads the saved options.
        startAgain();
        awaitScreen(StartScreen.getInstance());
        assertEquals("a later start loads the options", 1, OptionsPanel.getInstance().optionValues[0]);
    }

    @Test
    public void aKeyOnTheStartUpSplashPicksTheChoiceAndTheStartScreenFollows() throws Exception {
        // Names shown, as the options panel saves it.
        OptionsPanel.getInstance().optionValues[0] = 1;
        OptionsPanel.getInstance().saveAvatar(30);
        // Key 3 picks choice 1, saved with the rest of the saved choice, as read back from the
        // record; key 2 picks choice 0.
        pickOnSplash(Canvas.KEY_NUM3, 1);
        assertEquals(1, OptionsPanel.getInstance().optionValues[0]);
        pickOnSplash(Canvas.KEY_NUM2, 0);
    }

    /** A new start's splash takes the key, the start screen follows, and the record holds the choice. */
    private static void pickOnSplash(int key, int choice) throws InterruptedException {
        startAgain();
        awaitScreen(SplashScreen.getInstance());
        GameCanvas.instance.keyPressed(key);
        assertSame(StartScreen.getInstance(), GameCanvas.currentScreen);
        OptionsPanel.getInstance().loadAvatar();
        assertEquals(choice, OptionsPanel.getInstance().optionValues[4]);
    }
}
