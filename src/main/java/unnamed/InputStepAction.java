/*
 * Runs a three-step input sequence through the shared inputDialog, where each step hands the
 * dialog a new InputStepAction for the next step. Step 1 prefills the saved lines, or a default
 * text. Step 2 saves the trimmed text and asks for the interval. Step 3 applies the interval,
 * shows a message and reopens AutoChatMenu.
 */
package unnamed;

import calrarel.CalraRel;

public final class InputStepAction implements Action {
    private final byte step;
    private String input;

    static {
        CalraRel.classLoaded("bqd");
    }

    public InputStepAction(byte step) {
        this.step = step;
    }

    public final void execute() {
        switch(this.step) {
            case 1:
                this.input = Preferences.load(AutoMessageSender.linesKey);
                // A missing or empty saved value falls back to the default text
                // Strings.texts[0][5].
                if (this.input == null || this.input.length() == 0) {
                    this.input = Strings.texts[0][5];
                }

                main.GameCanvas.inputDialog.show(Strings.texts[0][2], new InputStepAction((byte) 2), 0);
                main.GameCanvas.inputDialog.setText(this.input);
                break;
            case 2:
                InputPanel inputPanel = main.GameCanvas.inputDialog;
                this.input = inputPanel.getText().trim();
                // Blank or all-space input ends the sequence here, with nothing saved and no next
                // prompt.
                if (this.input.length() > 0) {
                    Preferences.save(AutoMessageSender.linesKey, this.input);
                    main.GameCanvas.inputDialog.show(Strings.texts[0][8], new InputStepAction((byte) 3), 1);
                    // The interval prompt is prefilled with the current
                    // AutoMessageSender.intervalSeconds.
                    main.GameCanvas.inputDialog.setText(Integer.toString(AutoMessageSender.intervalSeconds));
                }
                break;
            case 3:
                int intervalSeconds;
                try {
                    inputPanel = main.GameCanvas.inputDialog;
                    intervalSeconds = Integer.parseInt(inputPanel.getText());
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as "abc", becomes 5 seconds. A parsed 0 or
                    // negative value is passed on as is.
                    intervalSeconds = 5;
                }

                AutoMessageSender.setInterval(intervalSeconds);
                main.GameCanvas.showMessage(Strings.texts[0][9]);
                (new AutoChatMenu()).execute();
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bqd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
