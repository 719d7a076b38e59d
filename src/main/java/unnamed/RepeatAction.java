/*
 * A two-stage action. Built without input, it opens a number prompt whose callback is a new
 * instance built with input. That instance parses the count and, for 1 to 10, sends the command
 * that many times on a new thread and then reports the count.
 */
package unnamed;

import calrarel.CalraRel;

public final class RepeatAction implements Action, Runnable {
    private final boolean needsInput;
    private int count;

    static {
        CalraRel.classLoaded("xh");
    }

    public RepeatAction(boolean needsInput) {
        this.needsInput = needsInput;
    }

    public void execute() {
        if (!this.needsInput) {
            // Prompt for the number of repetitions
            main.GameCanvas.inputDialog.show("Số lần cho:", new RepeatAction(true), 1);
            return;
        }

        try {
            // Non-numeric text ends the action silently, as do counts of zero or less. Counts
            // above 10 show a message instead.
            this.count = Integer.parseInt(main.GameCanvas.inputDialog.getText());
        } catch (NumberFormatException e) {
            return;
        }
        if (this.count <= 0) {
            return;
        }
        if (this.count > 10) {
            main.GameCanvas.showMessage("Cho nhiều thế!");
            return;
        }

        new Thread(this).start();
    }

    @Override
    public void run() {
        for (int i = 0; i < this.count; i++) {
            ActionDispatcher.getInstance().send("cho");
            StringTools.sleep(100); // delay between commands
        }

        main.GameCanvas.showMessage(new StringBuffer().append("Đã cho ").append(this.count).append(" lần!").toString());
    }

    public static void staticSuperCleaningRoutine() {}
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xh"); }
}
