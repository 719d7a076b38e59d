/*
 * Splash screen kept as a singleton that is created on first request. onEnter clears pending
 * events, resets the canvas, marks that StartScreen is entered from the splash, and loads the
 * logo. tick counts frames: it prepares the backdrop on frame 0 and, once past 21, saves the
 * player position and enters StartScreen. paint draws the backdrop and, from the third frame, the
 * logo.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SplashScreen2 extends BaseScreen {
    public static SplashScreen2 instance;
    public int frameCount;
    public static Image logoImage;

    static {
        CalraRel.classLoaded("bpp");
    }

    public SplashScreen2() {
         this.frameCount = 0;
    }

    public static SplashScreen2 getInstance() {
        if (instance == null) {
            return instance = new SplashScreen2();
        }

        return instance;
    }

    public final void onEnter() {
        main.GameCanvas.eventQueue.removeAllElements();
        main.GameCanvas.instance.reset();
        StartScreen.fromSplash = true;

        try {
            // If loading fails, logoImage keeps its previous value, null at first, and paint then
            // skips the logo.
            logoImage = CalraRel.createImage(GameStrings2.resourcePath() + "/on/logo.on", "bpp");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The superclass runs after the logo is loaded.
        super.onEnter();
    }

    public final void tick() {
        // The player position is copied into MapState before the start screen is entered.
        if (frameCount > 21) {
            MapState.savedX = main.GameCanvas.player.x;
            MapState.savedY = main.GameCanvas.player.y;
            // frameCount keeps rising, so this branch runs on every tick from the 23rd for as long
            // as this screen is ticked.
            StartScreen.getInstance().onEnter();
        } else if (this.frameCount == 0) {
            main.GameCanvas.backdrop.prepare();
        }

        ++this.frameCount;
    }

    public final void paint(Graphics graphics) {
        main.GameCanvas.backdrop.draw(graphics);
        // The logo appears only once tick has run twice, after the backdrop has been prepared.
        if (this.frameCount > 1 && logoImage != null) {
            graphics.drawImage(logoImage, main.GameCanvas.centerX, main.GameCanvas.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpp");
    }

    public static void staticSuperCleaningRoutine() {
        // Drops the singleton and logo, so the next getInstance builds a new screen and onEnter
        // reloads the image.
        instance = null;
        logoImage = null;
    }
}
