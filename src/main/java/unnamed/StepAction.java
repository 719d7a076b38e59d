package unnamed;

import calrarel.CalraRel;

public final class StepAction implements Action {
    private final byte step;
    private String inputText;

    static {
        CalraRel.classLoaded("xl");
    }

    public StepAction(byte step) {
        this.step = step;
    }

    /**
     * Each step opens the input dialog with the next step as its callback.
     */
    public void execute() {
        switch (this.step) {
            case 1: // Ask for the chat lines
                // Missing or empty saved lines fall back to the default text.
                this.inputText = Preferences.load(AutoMessenger.linesKey);
                if (this.inputText == null || this.inputText.length() == 0) {
                    this.inputText = Strings.texts[0][5];
                }
                main.GameCanvas.inputDialog.show(Strings.texts[0][2], new StepAction((byte) 2), 0);
                main.GameCanvas.inputDialog.setText(this.inputText);
                break;
            case 2: // Save the lines and ask for the interval
                this.inputText = main.GameCanvas.inputDialog.getText().trim();
                // Lines that are blank after trimming end the chain without saving.
                if (this.inputText.length() > 0) {
                    Preferences.save(AutoMessenger.linesKey, this.inputText);
                    main.GameCanvas.inputDialog.show(Strings.texts[0][8], new StepAction((byte) 3), 1);
                    main.GameCanvas.inputDialog.setText(Integer.toString(AutoMessenger.intervalSeconds));
                }
                break;
            // Only non-numeric input becomes 5. Zero and negative values go to setInterval
            // unchanged.
            case 3: // Save the interval, falling back to 5 on bad input
                int seconds;
                try {
                    seconds = Integer.parseInt(main.GameCanvas.inputDialog.getText());
                } catch (NumberFormatException e) {
                    seconds = 5;
                }
                AutoMessenger.setInterval(seconds);

                main.GameCanvas.showMessage(Strings.texts[0][9]);
                AutoChatMenu result = new AutoChatMenu();
                result.execute();
                break;
        }
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xl"); }
}
