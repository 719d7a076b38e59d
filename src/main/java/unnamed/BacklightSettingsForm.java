/*
 * Shows a form with three gauges and applies the changes. The first gauge edits a percentage
 * stored inverted in MenuBuilder.timeLimit, where percent = 100 - timeLimit. The other two gauges
 * are a coarse and a fine control for the screen backlight, set through the Nokia DeviceControl
 * API. execute shows the form, and itemStateChanged keeps the two brightness gauges in step and
 * applies their value at once. commandAction saves the percentage on the save command and then
 * returns to the game canvas, unless CalraRel.previewCommandAction claims the command first.
 * brightness is static, so every instance starts from the last value set.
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

public final class BacklightSettingsForm implements Action, CommandListener, ItemStateListener {
    /**
     * Brightness on a 0–100 scale. levelGauge1 shows it divided by 10 and levelGauge2 shows it as
     * is.
     */
    private static int brightness = 50;
    private final Form form;
    private final Command saveCommand;
    private final Command backCommand;
    private Gauge mainGauge;
    private Gauge levelGauge1;
    private Gauge levelGauge2;
    /**
     * Main gauge value last reported to itemStateChanged. It starts at 100 - timeLimit and is
     * compared again on save.
     */
    private int lastValue;


    static {
        CalraRel.classLoaded("bqb");
        brightness = 50;
    }

    public BacklightSettingsForm() {
        this.form = new Form(Strings.settingsTexts[1]);
        this.saveCommand = new Command(Strings.commandLabels[1], Command.OK, 1);
        this.backCommand = new Command(Strings.commandLabels[4], Command.BACK, 1);
        BacklightSettingsForm self = this;
        // Inverts the stored limit for display, so a timeLimit of 30 gives a gauge at 70 labelled
        // "(70%)".
        this.lastValue = (int) (100L - MenuBuilder.timeLimit);
        self.mainGauge = new Gauge(new StringBuffer().append(Strings.settingsTexts[2]).append(" (")
                .append(self.lastValue).append("%)").toString(), true, 100, self.lastValue);
        // Coarse gauge with 10 steps, so the default brightness of 50 shows as step 5.
        self.levelGauge1 = new Gauge(new StringBuffer().append(Strings.settingsTexts[3])
                .append(" level 1").toString(), true, 10, brightness / 10);
        self.levelGauge2 = new Gauge(new StringBuffer().append(Strings.settingsTexts[3])
                .append(" level 2").toString(), true, 100, brightness);
        self.form.append(self.mainGauge);
        self.form.append(self.levelGauge1);
        self.form.append(self.levelGauge2);
        self.form.addCommand(self.saveCommand);
        self.form.addCommand(self.backCommand);
        self.form.setCommandListener(self);
        self.form.setItemStateListener(self);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (!CalraRel.previewCommandAction(this, command, displayable)) {
            if (displayable == this.form && command == this.saveCommand) {
                int newValue = this.mainGauge.getValue();
                String platform = System.getProperty("microedition.platform");
                // On a device, the value is stored only if it matches the value itemStateChanged
                // last recorded; the two emulator platform names skip that check. A gauge at 70
                // stores timeLimit 30, saved as the string "30" under settingsTexts[0].
                if (this.lastValue == newValue || platform.equals("MicroEmulator") || platform.equals("j2me_SUN")) {
                    MenuBuilder.timeLimit = 100 - newValue;
                    Preferences.save(Strings.settingsTexts[0], Long.toString(MenuBuilder.timeLimit));
                }
            }

            // Save and back both end here, returning the display to the game canvas.
            Display.getDisplay(main.GameMidlet.instance).setCurrent(main.GameCanvas.instance);
        }

    }

    public final void execute() {
        Display.getDisplay(main.GameMidlet.instance).setCurrent(this.form);
    }

    public final void itemStateChanged(Item item) {
        if (item == this.mainGauge) {
            this.lastValue = this.mainGauge.getValue();
        } else if (item == this.levelGauge1 || item == this.levelGauge2) {
            try {
                // Probes for the Nokia class before any call to it. If it is missing, an error
                // alert that never times out is shown and nothing is changed.
                Class.forName("com.nokia.mid.ui.DeviceControl");
            } catch (ClassNotFoundException e) {
                Alert alert = new Alert("Lỗi!",
                        "Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!",
                        null, AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                Display.getDisplay(main.GameMidlet.instance).setCurrent(alert);
                return;
            }

            if (item == this.levelGauge1) {
                // Coarse step 7 sets brightness to 70 and moves the fine gauge to 70.
                brightness = this.levelGauge1.getValue() * 10;
                this.levelGauge2.setValue(brightness);
            }

            if (item == this.levelGauge2) {
                brightness = this.levelGauge2.getValue();
                // Fine value 75 moves the coarse gauge to 7 by integer division, while brightness
                // keeps 75.
                this.levelGauge1.setValue(brightness / 10);
            }

            // Light 0 is the display backlight in the Nokia UI API; the level is 0–100.
            DeviceControl.setLights(0, brightness);
        }

    }

    /**
     * Does the same work as the static initializer: it reports the class to CalraRel and restores
     * brightness to 50.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqb");
        brightness = 50;
    }

    public static void staticSuperCleaningRoutine() {
        // Sets brightness to 0 rather than to the default of 50.
        brightness = 0;
    }
}
