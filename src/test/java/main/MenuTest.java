package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ClearFieldAction;
import unnamed.MainMenuBuilder;
import unnamed.MenuScreen;
import unnamed.Strings;

public class MenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    @Test
    public void theBotMenusClockShowsTheTimeAndTheGreetingForTheHour() throws Exception {
        // Vip -> "Menu bot" -> "Giờ", its seventh row.
        new MainMenuBuilder().execute();
        assertEquals("Giờ", Host.menuItem(6).label);
        for (int i = 0; i < 6; i++) {
            Host.press(Canvas.KEY_NUM8);
        }
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        Host.press(Canvas.KEY_NUM5);
        int greeting = hour < 5 ? 0 : hour < 9 ? 1 : hour < 13 ? 2 : hour < 17 ? 3 : hour < 22 ? 4 : 5;
        assertTrue(GameCanvas.message.startsWith(hour + ":"));
        assertTrue(GameCanvas.message.endsWith("\n" + Strings.greetings[greeting]));
    }

    @Test
    public void aTextWiderThanTheScreenIsBrokenIntoRows() throws Exception {
        // The farm's question holds a line break, and its first line is wider than the menu.
        new ClearFieldAction(false).execute();
        Image screen = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        MenuScreen.instance.paint(g);
        // Nothing is drawn left of the menu's box, 10 pixels from the edge.
        int[] margin = new int[10 * (GameCanvas.screenHeight - GameCanvas.bottomBarHeight)];
        screen.getRGB(margin, 0, 10, 0, 0, 10, margin.length / 10);
        for (int i = 0; i < margin.length; i++) {
            assertEquals("row " + i / 10, 0, margin[i] & 0xFFFFFF);
        }
        MenuScreen.close();

        // The message the auto keys show without settings is wider than the screen: its box is not.
        GameCanvas.showMessage(Strings.autoSettingsTexts[21]);
        GameCanvas.instance.paint(g);
        int[] edge = new int[1];
        screen.getRGB(edge, 0, 1, 0, GameCanvas.screenHeight / 3 + 2, 1, 1);
        assertTrue(Integer.toHexString(edge[0]), (edge[0] & 0xFFFFFF) != 0xFFFFE0);
        GameCanvas.message = null;
    }
}
