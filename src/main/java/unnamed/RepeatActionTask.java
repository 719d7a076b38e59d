/*
 * Asks for a count and then sends "cho" through ActionDispatcher that many times, 100 ms apart, on
 * a new thread, before reporting the total. An unconfirmed instance shows the prompt and passes a
 * confirmed instance as its callback. The confirmed instance reads and checks the number.
 */
package unnamed;

import calrarel.CalraRel;

public final class RepeatActionTask implements Action, Runnable {
    private final boolean confirmed;
    private int repeatCount;

    static {
        CalraRel.classLoaded("bpz");
    }

    public RepeatActionTask(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public final void execute() {
        if (!this.confirmed) {
            main.GameCanvas.inputDialog.show("Số lần cho:", new RepeatActionTask(true), 1);
        } else {
            try {
                InputPanel inputPanel;
                // Text that is not a number ends the action with no message.
                this.repeatCount = Integer.parseInt((inputPanel = main.GameCanvas.inputDialog).getText());
            } catch (NumberFormatException e) {
                return;
            }

            // A count of 0 or less does nothing, above 10 only shows a refusal message, and 1 to
            // 10 starts the sending thread.
            if (this.repeatCount > 0) {
                if (this.repeatCount > 10) {
                    main.GameCanvas.showMessage("Cho nhiều thế!");
                } else {
                    (new Thread(this)).start();
                }
            }
        }
    }

    public final void run() {
        // A count of 3 takes about 300 ms. The sleeps run on this thread, not on the caller's.
        for (int i = 0; i < this.repeatCount; ++i) {
            ActionDispatcher.getInstance().send("cho");
            StringTools.sleep(100);
        }

        main.GameCanvas.showMessage("Đã cho " + this.repeatCount + " lần!");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
