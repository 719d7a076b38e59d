package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.AccountMenuAction;
import unnamed.AccountRegister;
import unnamed.AutoDiamondSettingsScreen2;
import unnamed.LightSettingsForm;
import unnamed.LoginScreen;
import unnamed.MenuBuilder;
import unnamed.MenuItem2;
import unnamed.OptionsMenuBuilder;
import unnamed.Preferences;
import unnamed.SettingsAction;
import unnamed.Strings;
import unnamed.ThemeManager;

public class SettingsMenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Host.start();
    }

    /** The host shows a screen on its own thread, a moment after setCurrent. */
    private static Object shown() throws InterruptedException {
        Thread.sleep(300);
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    @Test
    public void theStartScreensInfoPanelShowsTheTextOfTheInfoResource() throws Exception {
        // The start screen loaded the text (MenuBuilder.getAppVersion); its menu's first row shows it.
        unnamed.StartScreen.getInstance().onCommand(0);
        assertEquals(Strings.actionLabels[6] + " " + Strings.optionLabels[1], Host.menuItem(0).label);
        Host.press(Canvas.KEY_NUM5);
        assertEquals("Phiên bản 250 V8\nNông trại và trò chuyện\nmodsite.example", Host.field(unnamed.MenuScreen.getInstance(), "title"));
        Host.press(Canvas.KEY_NUM5);
    }

    @Test
    public void theAutoDiamondFormKeepsItsDelaysForTheBotAndRefusesOneOutOfRange() throws Exception {
        // The account menu's options list the form under its label, after the mode's switch.
        new OptionsMenuBuilder().execute();
        MenuItem2 entry = Host.menuItem(1);
        assertEquals(Strings.optionTexts[16], entry.label);
        AutoDiamondSettingsScreen2 settings = (AutoDiamondSettingsScreen2) entry.action;
        settings.execute();
        Form form = (Form) shown();
        int before = SettingsAction.delayMax;
        ((TextField) form.get(0)).setString("700");
        ((TextField) form.get(1)).setString("40000");
        settings.commandAction(Host.command(settings, "saveCommand"), form);
        assertTrue("a delay over 30000 is refused", shown() instanceof Alert);
        assertEquals(before, SettingsAction.delayMax);

        ((TextField) form.get(1)).setString("30000");
        settings.commandAction(Host.command(settings, "saveCommand"), form);
        assertSame(GameCanvas.instance, shown());
        // The bot reads the saved delays when it starts again.
        SettingsAction.staticSuperCleaningRoutine();
        SettingsAction.staticClinitSuperClone();
        assertEquals(700, SettingsAction.delayMin);
        assertEquals(30000, SettingsAction.delayMax);
    }

    @Test
    public void theBacklightFormKeepsTheTimeTheScreenStaysLit() throws Exception {
        LightSettingsForm settings = new LightSettingsForm();
        settings.execute();
        Form form = (Form) shown();
        ((Gauge) form.get(0)).setValue(70);
        settings.itemStateChanged(form.get(0));
        settings.commandAction(Host.command(settings, "okCommand"), form);
        assertSame(GameCanvas.instance, shown());
        MenuBuilder.staticSuperCleaningRoutine();
        MenuBuilder.staticClinitSuperClone();
        assertEquals(30, MenuBuilder.timeLimit);
    }

    @Test
    public void theThemeEntryMovesToTheNextThemeKeepsItAndSaysSo() throws Exception {
        // Each test class has a fresh record store, so the theme moves from the first to the second.
        new ThemeManager(0).execute();
        assertEquals("đêm đen's colour", 12039093, ThemeManager.getColor1());
        assertSame("the restart dialog is up", GameCanvas.dialog, GameCanvas.popup);
        assertTrue(((String) Host.field(GameCanvas.dialog, "title")).startsWith("Đã đổi giao diện đêm đen."));

        // The saved index comes back when the class starts again.
        int chosen = ThemeManager.getColor1();
        ThemeManager.staticSuperCleaningRoutine();
        ThemeManager.staticClinitSuperClone();
        assertEquals(chosen, ThemeManager.getColor1());
        // The dialog's -2 leaves the game for the start screen, which takes the keys; no
        // tutorial's hint stays for the next game.
        GameCanvas.hintScreen = new unnamed.HintScreen();
        GameCanvas.dialog.onKey(-2, 0);
        assertSame(unnamed.StartScreen.getInstance(), GameCanvas.currentScreen);
        assertNull(GameCanvas.popup);
        assertNull(GameCanvas.hintScreen);
    }

    @Test
    public void theAccountOnTheLoginScreenIsSavedOnceInTheAccountList() throws Exception {
        Preferences.deleteRecord(Strings.accountKeys[0]);
        LoginScreen.getInstance().nameInput.setText("an");
        LoginScreen.getInstance().passwordInput.setText("pw1");
        new AccountRegister().execute();
        LoginScreen.getInstance().nameInput.setText("binh");
        LoginScreen.getInstance().passwordInput.setText("pw2");
        new AccountRegister().execute();
        assertEquals("an|pw1\nbinh|pw2", Preferences.load(Strings.accountKeys[0]));

        // The login takes the name without its spaces, and so does the list.
        LoginScreen.getInstance().nameInput.setText("binh ");
        new AccountRegister().execute();
        assertEquals("Tài khoản đã tồn tại!", GameCanvas.message);
        assertEquals("an|pw1\nbinh|pw2", Preferences.load(Strings.accountKeys[0]));

        // The saved accounts menu opens the login screen with the one picked.
        new AccountMenuAction().execute();
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM8);
        GameCanvas.instance.keyPressed(Canvas.KEY_NUM5);
        long end = System.currentTimeMillis() + 3000;
        while (GameCanvas.currentScreen != LoginScreen.getInstance() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertSame(LoginScreen.getInstance(), GameCanvas.currentScreen);
        assertEquals("binh", LoginScreen.getInstance().nameInput.getText());
        assertEquals("pw2", LoginScreen.getInstance().passwordInput.getText());
    }
}
