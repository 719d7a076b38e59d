package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AccountMenuAction;
import unnamed.AccountRegister;
import unnamed.LoginManager;
import unnamed.Preferences;
import unnamed.Strings;
import unnamed.ThemeManager;

public class SettingsMenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    @Test
    public void theThemeEntryMovesToTheNextThemeKeepsItAndSaysSo() throws Exception {
        int before = ThemeManager.getColor1();
        new ThemeManager(0).execute();
        assertNotEquals(before, ThemeManager.getColor1());
        assertSame("the restart dialog is up", GameCanvas.dialog, GameCanvas.popup);

        // The saved index comes back when the class starts again.
        int chosen = ThemeManager.getColor1();
        ThemeManager.staticSuperCleaningRoutine();
        ThemeManager.staticClinitSuperClone();
        assertEquals(chosen, ThemeManager.getColor1());
        GameCanvas.popup = null;
    }

    @Test
    public void theAccountOnTheLoginScreenIsSavedOnceInTheAccountList() throws Exception {
        Preferences.deleteRecord(Strings.accountKeys[0]);
        LoginManager.getInstance().nameInput.setText("an");
        LoginManager.getInstance().passwordInput.setText("pw1");
        new AccountRegister().execute();
        LoginManager.getInstance().nameInput.setText("binh");
        LoginManager.getInstance().passwordInput.setText("pw2");
        new AccountRegister().execute();
        assertEquals("an|pw1\nbinh|pw2", Preferences.load(Strings.accountKeys[0]));

        new AccountRegister().execute();
        assertEquals("Tài khoản đã tồn tại!", GameCanvas.message);
        assertEquals("an|pw1\nbinh|pw2", Preferences.load(Strings.accountKeys[0]));

        // The saved accounts menu opens the login screen with the one picked.
        new AccountMenuAction().execute();
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM8);
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM5);
        long end = System.currentTimeMillis() + 3000;
        while (GameCanvas.currentScreen != LoginManager.getInstance() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertSame(LoginManager.getInstance(), GameCanvas.currentScreen);
        assertEquals("binh", LoginManager.getInstance().nameInput.getText());
        assertEquals("pw2", LoginManager.getInstance().passwordInput.getText());
    }
}
