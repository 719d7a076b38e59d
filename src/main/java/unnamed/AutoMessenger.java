package unnamed;

import calrarel.CalraRel;

public final class AutoMessenger
    implements Action, Runnable {

    static {
        CalraRel.classLoaded("qr");
    }

    // indicates the state of the auto-messenger thread
    public static volatile boolean running;
    private static volatile Thread worker;
    // contains the period of time in seconds to wait in between messages
    public static int intervalSeconds;

    private String[] messages;
    private final boolean enabled;

    public static String linesKey;

    static {
        running = false;
        intervalSeconds = 5;
        linesKey = Strings.texts[0][0].toLowerCase();
    }

    public AutoMessenger(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The current view must be a MapCharacter; the message is placed 45 above the view's position.
     */
    public static void showMessage(String text) {
        ((MapCharacter) main.GameCanvas.currentView).message = new StatusMessage(100, text, (byte)1);
        ((MapCharacter) main.GameCanvas.currentView).message.setPosition(main.GameCanvas.currentView.x, main.GameCanvas.currentView.y - 45);
    }

    /**
     * Zero or negative values are ignored and the previous interval stays.
     */
    public static void setInterval(int seconds) {
        // if the given length is greater than zero, we use it
        if (seconds > 0) {
            AutoMessenger.intervalSeconds = seconds;
        }
    }

    /**
     * Updates the state of the thread. Starts or stops program's message
     * auto-sending functionality.
     */
    public final void execute() {
        // if this instance stops the messenger
        if (!this.enabled) {
            // The loop in run() exits once its current wait ends, without sending again, so a stop
            // can take up to one interval.
            running = false;
            // shows the stopped status text
            main.GameCanvas.showMessage(Strings.texts[0][7]);
        } else {
            // if it is already running we don't do anything
            if (running) {
                return;
            }

            // create a new auto-messenger thread and start it
            running = true;
            (worker = new Thread(this)).start();
            main.GameCanvas.showMessage(Strings.texts[0][6]);
        }
    }

    /**
     * The saved lines from the phone's settings; a missing or empty saved setting falls back to the
     * built-in default list.
     */
    public static String savedText() {
        String rmsAutoChat = Preferences.load(linesKey);
        return rmsAutoChat == null || rmsAutoChat.length() <= 0 ? Strings.texts[0][5] : rmsAutoChat;
    }

    public final void run() {
        // The separator is the literal two characters "/n", not a line break.
        this.messages = StringTools.split(savedText(), "/n");

        int index = 0;

        // while we need the thread to run
        while (running && worker == Thread.currentThread()) {
            // if we need to start from the beginning of the message list
            if (index >= this.messages.length) {
                index = 0;
            }

            // if the game state is the active one
            if (main.GameCanvas.currentScreen == GameState.instance) {
                // then sends the message through the game state
                GameState.instance.sendMessage(this.messages[index]);
            } else {
                // if not, we send the message through the dispatcher
                String chatMessage = this.messages[index];
                ActionDispatcher.getInstance().send(chatMessage);
            }

            // intervalSeconds is read on every pass, so a new interval applies from the next wait;
            // 5 seconds gives 5000 ms.
            ++index;
            // move to the next message and wait for the next interval to pass
            StringTools.sleep(intervalSeconds * 1000);
        }

    }

    /**
     * Repeats the static initializer's assignments.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qr");
        running = false;
        intervalSeconds = 5;
        linesKey = Strings.texts[0][0].toLowerCase();
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        intervalSeconds = 0;
    }
}
