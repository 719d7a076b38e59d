package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

// Screen that shows an image once a couple of frames have passed.
// After a fixed number of frames it resets the avatar state, or, outside the
// default mode, stops the ticker and returns to the default mode.
public final class SplashScreen extends BaseScreen {

    public static SplashScreen instance;
    private static int frameCount;
    private static Image splashImage;

    public static SplashScreen getInstance() {
        if (instance == null) {
            instance = new SplashScreen();
        }
        return instance;
    }

    static {
        CalraRel.classLoaded("bby");
        // Starts at 20 until onEnter sets it to 0. paint draws the image only once this exceeds 1.
        frameCount = 20;
        try {
            // An IOException leaves splashImage null, and paint then draws only the fill.
            splashImage = CalraRel.createImage(
                    GameStrings2.basePath().concat(StringTools.decode(new int[]{
                        0x36, 0x73, 0x6E, 0x35, 0x77, 0x75, 0x6E, 0x06})), "bby");
        } catch (IOException e) {
        }
    }

    public final void onEnter() {
        StartScreen.active = false;
        // Reset on every show, so the 52-update timing and the two-frame image delay both start
        // over.
        frameCount = 0;
        if (StartScreen.mode != 0) {
            // Outside the default mode the base screen's image is shown instead.
            splashImage = baseImage;
        }
        super.onEnter();
        MenuBuilder.runInitOnce();
    }

    public final void onKey(int keyCode, int state) {
        switch (keyCode) {
            case 50: // '2'
                selectOption(0);
                break;
            case 51: // '3'
                selectOption(1);
                break;
        }
    }

    public final void tick() {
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
                // This runs only the first time. It marks the avatar saved, opens the store and
                // picks option 0, which restarts the controller itself.
                if (!AvatarController.saved) {
                    AvatarController.saved = true;
                    Catalog.openStore("avatarSV");
                    Catalog.flush();
                    selectOption(0);
                } else {
                    Catalog.flush();
                    AvatarController.getInstance().stop();
                    // The controller is restarted unless HomeScreen is the current mode, where it stays
                    // stopped.
                    if (HomeScreen.getInstance() != main.GameCanvas.currentScreen) {
                        AvatarController.getInstance().start();
                    }
                    splashImage = null;
                }
            }
        } else if (StartScreen.mode != 0 && frameCount == 0) {
            // This runs only on the first tick after onEnter. It applies to any non-zero mode,
            // not just 2, so by update 52 the default branch above usually applies.
            GameplayScreen.getInstance().save();
            splashImage = null;
            StartScreen.mode = 0;
            MenuScreen.getInstance().reset();
        }
        frameCount++;
    }

    private static void selectOption(int optionIndex) {
        main.GameCanvas.prepareScreen();
        // The saved choice first, so that the other rows keep theirs (saveAvatar(0) sets the
        // volume row to 0).
        OptionsPanel.getInstance().loadAvatar();
        OptionsPanel.getInstance().optionValues[4] = optionIndex;
        OptionsPanel.getInstance().saveAvatar(0);
        AvatarController.getInstance().stop();
        AvatarController.getInstance().start();
        splashImage = null;
    }

    public final void paint(Graphics g) {
        SlotBar.fillRectColor(0, 0, main.GameCanvas.screenWidth, main.GameCanvas.instance.getHeight(), 0, g);
        if (frameCount > 1 && splashImage != null) {
            g.drawImage(splashImage, main.GameCanvas.screenWidth >> 1, main.GameCanvas.screenHeight >> 1, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Repeats the static initializer; keep both in step.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bby");
        frameCount = 20;
        try {
            splashImage = CalraRel.createImage(
                    GameStrings2.basePath().concat(StringTools.decode(new int[]{
                        0x36, 0x73, 0x6E, 0x35, 0x77, 0x75, 0x6E, 0x06})), "bby");
        } catch (IOException e) {
        }
    }

    /**
     * After this, getInstance builds a new instance.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        frameCount = 0;
        splashImage = null;
    }
}
