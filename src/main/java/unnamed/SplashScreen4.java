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

    /**
     * A failed logo load is only printed, and the screen is still entered.
     */
    @Override
    public void onEnter() {
        main.game.menuItems.removeAllElements();
        main.game.canvas.reset();

        GameFlags.fromSplash = true;
        try {
            logo = CalraRel.createImage(AppConfig.getResourcePath() + "/on/logo.on", "wx");
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onEnter();
    }

    @Override
    public void onTick() {
        // After 22 frames, move to the next screen
        if (this.frame > 21) {
            GameState3.savedX = main.app.player.x;
            GameState3.savedY = main.app.player.y;
            GameFlags.getInstance().onEnter();
        } else if (this.frame == 0) {
            main.game.background.prepare();
        }
        this.frame++;
    }

    @Override
    public void render(Graphics g) {
        main.game.background.draw(g);

        // From the third frame on, draw the logo
        if (this.frame > 1) {
            g.drawImage(logo, main.game.centerX, main.game.screenHeight / 2, 3);
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        logo = null;
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("wx"); }
}
