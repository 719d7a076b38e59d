package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public final class KeyCaptureCanvas2 extends Canvas implements PublicKeys {
    private final AutoSettings host;

    static {
        CalraRel.classLoaded("xk");
    }

    public KeyCaptureCanvas2(AutoSettings host) {
        this.host = host;
        this.setFullScreenMode(true);
    }

    public void paint(Graphics g) {
        // The prompt is drawn in black on a white screen.
        g.setColor(16777215);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0);
        g.drawString(
            Strings.autoSettingsTexts[18],
            this.getWidth() / 2, this.getHeight() / 2,
            Graphics.HCENTER | Graphics.BASELINE);
    }

    @Override
    public void keyPressed(int keyCode) {
        // Key events go through CalraRel. The capture itself is in __keyPressed.
        CalraRel.globalKeyPressed(this, keyCode);
    }

    /**
     * The raw key code goes into idField and valueField is reset to "0". Switching back to
     * the entry form ends the capture after one key.
     */
    public void __keyPressed(int keyCode) {
        // Store the pressed key code and return to the entry form
        this.host.idField.setString(String.valueOf(keyCode));
        this.host.valueField.setString("0");
        this.host.display.setCurrent(this.host.entryForm);
    }

    public static void staticSuperCleaningRoutine() {}

    public void __keyRepeated(int keyCode) {}

    public static void staticClinitSuperClone() { CalraRel.classLoaded("xk"); }

    public void __keyReleased(int keyCode) {}

    @Override
    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    @Override
    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }
}
