/*
 * A singleton splash screen. On entry it clears the event queue, resets the canvas, flags
 * StartScreen as entered from the splash, and loads the logo. Each tick counts a frame: frame 0
 * prepares the backdrop, and from frame 22 on the player's position is saved to MapState and
 * StartScreen is entered. paint draws the backdrop, and from frame 2 the logo over it.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SplashScreen4 extends BaseScreen {
    public static SplashScreen4 instance;
    public int frame = 0;

    public static Image logo;

    static {
        CalraRel.classLoaded("wx");
    }

    public static SplashScreen4 getInstance() {
        if (instance == null) {
            instance = new SplashScreen4();
        }
        return instance;
    }

    @Override
    public void onEnter() {
        main.GameCanvas.eventQueue.removeAllElements();
        main.GameCanvas.instance.reset();

        StartScreen.fromSplash = true;
        try {
            logo = CalraRel.createImage(GameStrings2.resourcePath() + "/on/logo.on", "wx");
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onEnter();
    }

    @Override
    public void tick() {
        // After 22 frames, move to the next screen
        if (this.frame > 21) {
            MapState.savedX = main.GameCanvas.player.x;
            MapState.savedY = main.GameCanvas.player.y;
            StartScreen.getInstance().onEnter();
        } else if (this.frame == 0) {
            main.GameCanvas.backdrop.prepare();
        }
        this.frame++;
    }

    @Override
    public void paint(Graphics g) {
        main.GameCanvas.backdrop.draw(g);

        // From the third frame on, draw the logo, once loaded
        if (this.frame > 1 && logo != null) {
            g.drawImage(logo, main.GameCanvas.centerX, main.GameCanvas.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        logo = null;
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("wx"); }
}
