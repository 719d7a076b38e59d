/*
 * A lazily created singleton screen that shows a splash image and uses a tick counter to schedule
 * one-time work. That work is a save at tick 0 when StartScreen.mode is set, and at tick 52 an
 * avatar reload that either runs first-time setup or restarts the avatar controller. Keys 50 and
 * 51 pass option 0 or 1 to selectOption, which stores the choice, saves it and restarts the
 * controller.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SplashScreen3 extends BaseScreen {

    public static SplashScreen3 instance;
    private static int frameCount;
    private static Image splashImage;


    public static SplashScreen3 getInstance() {
        if (instance == null) {
            instance = new SplashScreen3();
        }
        return instance;
    }

    public final void onEnter() {
        StartScreen.active = false;
        // Resets the counter that tick schedules against, replacing the static starting value of
        // 20.
        frameCount = 0;
        if (StartScreen.mode != 0) {
            splashImage = baseImage;
        }
        super.onEnter();
        MenuBuilder.runInitOnce();
    }

    public final void onKey(int ok, int i) {
        switch (ok) {
            case 50:
                selectOption(0);
                return;
            case 51:
                selectOption(1);
                return;
        }
    }

    public final void tick() {
        // With mode 0, ticks 0 to 51 do nothing and tick 52 runs the avatar branch once. With a
        // nonzero mode, tick 0 saves and sets mode to 0, so tick 52 still reaches the avatar
        // branch.
        if (frameCount > 51) {
            if (StartScreen.mode != 0) {
                if (StartScreen.mode == 2) {
                    GameplayScreen.getInstance().save();
                    splashImage = null;
                    StartScreen.mode = 0;
                    MenuScreen.getInstance().reset();
                }
            } else if (frameCount == 52) {
                AvatarController.getInstance().reset();
                OptionsPanel.getInstance().loadAvatar();
                // When saved is still false, it is set, the avatarSV store is opened and option 0
                // is applied through selectOption.
                if (!AvatarController.saved) {
                    AvatarController.saved = true;
                    Catalog.openStore("avatarSV");
                    Catalog.flush();
                    selectOption(0);
                } else {
                    Catalog.flush();
                    AvatarController.getInstance().stop();
                    // The controller is restarted only when HomeScreen is not the current screen;
                    // on HomeScreen it stays stopped.
                    if (main.GameCanvas.currentScreen != HomeScreen.getInstance()) {
                        AvatarController.getInstance().start();
                    }
                    splashImage = null;
                }
            }
        } else if (StartScreen.mode != 0) {
            if (frameCount == 0) {
                GameplayScreen.getInstance().save();
                splashImage = null;
                StartScreen.mode = 0;
                MenuScreen.getInstance().reset();
            }
        }
        frameCount++;
    }

    private static void selectOption(int option) {
        main.GameCanvas.prepareScreen();
        OptionsPanel.getInstance().optionValues[4] = option;
        OptionsPanel.getInstance().saveAvatar(0);
        AvatarController.getInstance().stop();
        AvatarController.getInstance().start();
        splashImage = null;
    }

    public final void paint(Graphics g) {
        SlotBar.fillRectColor(0, 0, main.GameCanvas.screenWidth, main.GameCanvas.instance.getHeight(), 0, g);
        // The frameCount > 1 check hides the image until two ticks have run, and a null image
        // leaves just the filled background.
        if (frameCount > 1 && splashImage != null) {
            g.drawImage(splashImage, main.GameCanvas.screenWidth >> 1, main.GameCanvas.screenHeight >> 1, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buq");
        frameCount = 20;
        try {
            splashImage = CalraRel.createImage(GameStrings2.basePath().concat(StringTools.decode(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "buq");
        } catch (IOException e) {
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        frameCount = 0;
        splashImage = null;
    }

    static {
        CalraRel.classLoaded("buq");
        frameCount = 20;
        try {
            splashImage = CalraRel.createImage(GameStrings2.basePath().concat(StringTools.decode(new int[]{54, 115, 110, 53, 119, 117, 110, 6})), "buq");
        } catch (IOException e) {
        }
    }
}
