package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.GameFlags;
import unnamed.ResourceLoader;
import unnamed.ShopLabels;
import unnamed.SplashScreen4;

public class GameMidletTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    @Test
    public void theLogoSplashHandsOverToTheStartScreen() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (GameCanvas.currentScreen != GameFlags.instance && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertSame(GameFlags.instance, GameCanvas.currentScreen);
        assertNotNull("the logo loaded", SplashScreen4.logo);
        assertTrue(GameFlags.fromSplash);
        assertEquals(GameCanvas.player.x, ResourceLoader.savedX);
    }

    @Test
    public void restartCleansAndReinitialisesTheLoadedClasses() throws Exception {
        String message = ShopLabels.errorMessage;
        ShopLabels.errorMessage = "changed";

        // The host starting the MIDlet again in the same class loader.
        GameMidlet midlet = new GameMidlet();
        assertEquals(message, ShopLabels.errorMessage);
        assertNull(GameCanvas.instance);
        assertSame(midlet, GameMidlet.instance);

        midlet.startApp();
        assertSame(SplashScreen4.instance, GameCanvas.currentScreen);
    }
}
