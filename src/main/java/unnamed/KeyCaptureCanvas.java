/*
 * Shows a full-screen prompt: white background with black text centred at mid-height. Key events
 * go to CalraRel, and the __key methods are its handlers. The first press writes that key code
 * into the owner's idField, sets valueField to "0" and returns the display to the owner's addForm.
 * Releases and repeats are passed on the same way but do nothing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

/**
 * Full-screen prompt that captures one key code for SettingsScreen.
 */
public final class KeyCaptureCanvas extends Canvas implements PublicKeys {
    private final SettingsScreen owner;

    static {
        CalraRel.classLoaded("bqc");
    }

    public KeyCaptureCanvas(SettingsScreen owner) {
        this.owner = owner;
        this.setFullScreenMode(true);
    }

    public final void paint(Graphics graphics) {
        // White background and black text.
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
        graphics.setColor(0);
        graphics.drawString(Strings.autoSettingsTexts[18], this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    /**
     * Key events are handed to CalraRel rather than handled directly here.
     */
    public void keyPressed(int keyCode) {
        CalraRel.globalKeyPressed(this, keyCode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqc");
    }

    /**
     * A key with code 53 puts "53" in idField. Because the display leaves this canvas, only one
     * key is taken per showing.
     */
    public void __keyPressed(int keyCode) {
        this.owner.idField.setString(String.valueOf(keyCode));
        this.owner.valueField.setString("0");
        this.owner.display.setCurrent(this.owner.addForm);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    /**
     * Left empty, so releases and repeats never change the owner's fields.
     */
    public void __keyReleased(int keyCode) {
    }

    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {
    }
}
