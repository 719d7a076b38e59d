/*
 * A settings form with three gauges. The first is a screen percentage stored as 100 minus
 * MenuBuilder.timeLimit; the other two are linked backlight gauges, coarse in tens and fine in
 * units. execute shows the form, and OK may save the screen value to Preferences; every command
 * returns to the game canvas. Moving either light gauge syncs the other and applies the level
 * through DeviceControl, once that class is found.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import calrarel.CalraRel;

public final class LightSettingsForm implements Action, CommandListener, ItemStateListener {
    /**
     * Backlight level from 0 to 100. It is static, so a new form starts its gauges from the last
     * level set; it begins at 50.
     */
    private static int lightLevel;

    private final Form form = new Form(Strings.settingsTexts[1]);
    private final Command okCommand = new Command(Strings.commandLabels[1], Command.OK, 1);
    private final Command backCommand = new Command(Strings.commandLabels[4], Command.BACK, 1);
    private Gauge screenGauge;
    private Gauge coarseGauge;
    private Gauge fineGauge;
    private int lastValue;

    static {
        CalraRel.classLoaded("xj");
        lightLevel = 50;
    }

    public LightSettingsForm() {
        // The gauge shows the complement of timeLimit; for example, a timeLimit of 30 shows 70%.
        this.lastValue = (int) (100L - MenuBuilder.timeLimit);
        this.screenGauge = new Gauge(
            new StringBuffer().append(Strings.settingsTexts[2]).append(" (").append(this.lastValue).append("%)").toString(),
            true, 100, this.lastValue);
        this.coarseGauge = new Gauge(
            new StringBuffer().append(Strings.settingsTexts[3]).append(" level 1").toString(),
            true, 10, lightLevel / 10);
        this.fineGauge = new Gauge(
            new StringBuffer().append(Strings.settingsTexts[3]).append(" level 2").toString(),
            true, 100, lightLevel);
        this.form.append(this.screenGauge);
        this.form.append(this.coarseGauge);
        this.form.append(this.fineGauge);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
        this.form.setItemStateListener(this);
    }

    @Override
    public void execute() {
        Display.getDisplay(main.GameMidlet.instance).setCurrent(this.form);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (displayable == this.form && command == this.okCommand) {
            int val = this.screenGauge.getValue();
            String platform = System.getProperty("microedition.platform");
            // The value is saved only when it equals the last value seen in itemStateChanged, or
            // on either of the two platform names checked here. Otherwise the change is dropped.
            if (this.lastValue == val
                || platform.equals("MicroEmulator")
                || platform.equals("j2me_SUN")) {
                MenuBuilder.timeLimit = 100 - val;
                Preferences.save(Strings.settingsTexts[0], Long.toString(MenuBuilder.timeLimit));
            }
        }
        // Every command, whether OK or not and whether or not anything was saved, returns to the
        // game canvas.
        Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
    }

    @Override
    public void itemStateChanged(Item item) {
        if (item == this.screenGauge) {
            this.lastValue = this.screenGauge.getValue();
        } else if (item == this.coarseGauge || item == this.fineGauge) {
            try {
                // DeviceControl is used only after this lookup succeeds. On failure the alert
                // stays until dismissed and the level is left unchanged.
                Class.forName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                Alert alert = new Alert("Lỗi!",
                    "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!",
                    null, AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                Display.getDisplay(main.GameMidlet.instance).setCurrent(alert);
                return;
            }
            if (item == this.coarseGauge) {
                // Each light gauge updates the other: coarse 6 sets the level and the fine gauge
                // to 60, and fine 57 sets the coarse gauge to 5.
                lightLevel = this.coarseGauge.getValue() * 10;
                this.fineGauge.setValue(lightLevel);
            }
            if (item == this.fineGauge) {
                lightLevel = this.fineGauge.getValue();
                this.coarseGauge.setValue(lightLevel / 10);
            }
            DeviceControl.setLights(0, lightLevel);
        }
    }

    public static void staticSuperCleaningRoutine() {
        lightLevel = 0;
    }

    public static void staticClinitSuperClone() { CalraRel.classLoaded("xj"); lightLevel = 50; }
}
