package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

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
    }
}
