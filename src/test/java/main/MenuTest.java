package main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.MenuItem2;
import unnamed.MenuScreen;
import unnamed.Strings;
import unnamed.TimeGreeting;

public class MenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    private static void press(int keyCode) throws InterruptedException {
        GameCanvas.instance.keyPressed(keyCode);
        Thread.sleep(200);
    }

    @Test
    public void theMenuRunsTheSelectedItemAndClosesWithBack() throws Exception {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.menuItems2[1][1], new TimeGreeting()));
        items.addElement(MenuScreen.backItem);
        MenuScreen.showMenu("Menu", items);
        assertSame(MenuScreen.instance, GameCanvas.popup);

        press(Canvas.KEY_NUM5);
        assertNull("running an item closes the menu", GameCanvas.popup);
        String greeting = GameCanvas.message.substring(GameCanvas.message.indexOf('\n') + 1);
        assertTrue(Arrays.asList(Strings.greetings).contains(greeting));

        GameCanvas.message = null;
        MenuScreen.showMenu("Menu", items);
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        assertNull("the back item closes the menu", GameCanvas.popup);
        assertNull("and greets no more", GameCanvas.message);
    }
}
