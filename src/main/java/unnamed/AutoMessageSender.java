/*
 * Starts and stops a background thread that sends a list of text lines one after another with a
 * fixed pause between them. execute either starts a worker, if the instance was built enabled and
 * none is running, or clears the shared running flag that the loop checks before each send. The
 * lines come from preferences under linesKey, or from a default text when nothing is stored. Each
 * line goes to the game state when it is the current screen, otherwise to the action dispatcher.
 */
package unnamed;

import calrarel.CalraRel;

public final class AutoMessageSender implements Action, Runnable {

    /**
     * Shared by all instances: an enabled instance sets it, a disabled one clears it, and the
     * worker loop ends once it reads false.
     */
    public static volatile boolean running;
    /**
     * The thread that owns the loop; a loop whose thread is no longer this one fails its check and
     * ends.
     */
    private static volatile Thread worker;
    public static int intervalSeconds;
    private String[] messages;
    private final boolean enabled;
    public static String linesKey;

    public AutoMessageSender(boolean enabled) {
        this.enabled = enabled;
    }

    public static void showNotice(String text) {
        ((MapCharacter) main.GameCanvas.currentView).message = new StatusMessage(100, text, (byte) 1);
        ((MapCharacter) main.GameCanvas.currentView).message.setPosition(main.GameCanvas.currentView.x, main.GameCanvas.currentView.y - 45);
    }

    /**
     * Zero or less is ignored, so setInterval never makes the pause zero or negative.
     */
    public static void setInterval(int seconds) {
        if (seconds > 0) {
            intervalSeconds = seconds;
        }
    }

    public final void execute() {
        if (enabled) {
            // Only one worker at a time: a second start while running does nothing, not even the
            // notice.
            if (running) {
                return;
            }
            running = true;
            (worker = new Thread(this)).start();
            main.GameCanvas.showMessage(Strings.texts[0][6]);
        } else {
            running = false;
            main.GameCanvas.showMessage(Strings.texts[0][7]);
        }
    }

    public final void run() {
        String stored;
        // Uses the list stored under linesKey if it is non-empty, else the default text; entries
        // are split on the literal "/n".
        messages = (stored = Preferences.load(linesKey)) != null && stored.length() > 0 ? StringTools.split(stored, "/n") : StringTools.split(Strings.texts[0][5], "/n");
        int i = 0;
        // cycles through the messages until stopped
        while (running && worker == Thread.currentThread()) {
            // Wraps to the first line, so three lines are sent in the order 0, 1, 2, 0, 1 and so
            // on.
            if (i >= messages.length) {
                i = 0;
            }
            if (main.GameCanvas.currentScreen == GameState.instance) {
                GameState.instance.sendMessage(messages[i]);
            } else {
                ActionDispatcher.getInstance().send(messages[i]);
            }
            i++;
            // The check runs after this pause, so stopping can take up to one interval; with the
            // default 5 the pause is 5000 ms.
            StringTools.sleep(intervalSeconds * 1000);
        }
    }

    static {
        CalraRel.classLoaded("bjj");
        running = false;
        intervalSeconds = 5;
        linesKey = Strings.texts[0][0].toLowerCase();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjj");
        running = false;
        intervalSeconds = 5;
        linesKey = Strings.texts[0][0].toLowerCase();
    }
    /**
     * Clears the flag, so a running loop ends at its next check, and leaves the interval at zero
     * until it is set again.
     */
    public static void staticSuperCleaningRoutine() {
        running = false;
        intervalSeconds = 0;
    }
}
