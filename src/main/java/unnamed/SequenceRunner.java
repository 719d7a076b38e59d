/*
 * Runs a list of values as a series of wheel rounds on a background thread. For each value it sets
 * the shared speed, closes the dialog and opens the wheel screen for this slot. It then waits for
 * the middle command to show the confirm label, presses the key, waits for the done label and
 * presses again. Between rounds it sends a request with cycles and waits until another part of the
 * code clears waiting. stopRequested, or any screen other than the wheel becoming current, ends
 * the run. active blocks a second start until the run ends.
 */
package unnamed;

import calrarel.CalraRel;

public final class SequenceRunner implements Action, Runnable
{
    public static int speed;
    public static int cycles;
    public static int[] sequence;
    public static volatile boolean stopRequested;
    public static boolean waiting;
    private final short slot;
    public static volatile boolean active;
    
    static {
        CalraRel.classLoaded("rw");
        SequenceRunner.speed = 270;
        SequenceRunner.cycles = 0;
        SequenceRunner.sequence = new int[0];
        SequenceRunner.stopRequested = false;
        SequenceRunner.waiting = false;
        SequenceRunner.active = false;
    }
    
    public SequenceRunner(final short slot) {
        this.slot = slot;
    }
    
    @Override
    public final void execute() {
        if (SequenceRunner.active) {
            return;
        }
        // There is nothing to run when the list is empty or cycles is 0.
        if (SequenceRunner.sequence.length == 0 || SequenceRunner.cycles == 0) {
            main.GameCanvas.showMessage(Strings.noticeTexts[2]);
            return;
        }
        SequenceRunner.active = true;
        SequenceRunner.stopRequested = false;
        new Thread(this).start();
    }
    
    @Override
    public final void run() {
        for (int i = 0; i < SequenceRunner.sequence.length; ++i) {
            if (i > 0) {
                // waiting is set before the request is sent, so a fast reply that clears it is not
                // overwritten. It is then polled every 20 ms.
                SequenceRunner.waiting = true;
                GameManager.getInstance().request(SequenceRunner.cycles, (byte)1, 1);
                while (SequenceRunner.waiting) {
                    StringTools.sleep(20);
                    if (SequenceRunner.stopRequested) {
                        SequenceRunner.active = false;
                        return;
                    }
                }
            }
            // clamp the speed to the range 93..270
            if ((SequenceRunner.speed = SequenceRunner.sequence[i] + 90) <= 90) {
                // Examples: value 0 gives 90, which becomes 93; value 100 gives 190, which is
                // kept; value 200 gives 290, which is limited to 270.
                SequenceRunner.speed = 93;
            }
            else if (SequenceRunner.speed > 270) {
                SequenceRunner.speed = 270;
            }
            StringTools.sleep(500);
            // A stop asked for in the pause (a disconnect's start screen) opens no wheel.
            if (SequenceRunner.stopRequested) {
                SequenceRunner.active = false;
                return;
            }
            Dialog.getInstance().close();
            WheelScreen.getInstance().open(main.GameCanvas.currentScreen, this.slot);
            while (true) {
                // The wheel given way to another screen (the farm, a choice, the session) ends the run.
                if (SequenceRunner.stopRequested || main.GameCanvas.currentScreen != WheelScreen.getInstance()) {
                    SequenceRunner.active = false;
                    return;
                }
                // The middle command is read as a MenuItem2 and polled every 50 ms until its label
                // equals the confirm label.
                if (((MenuItem2)((BaseScreen)main.GameCanvas.currentScreen).middleCommand).label.equals(GameStrings2.confirmLabel)) {
                    // This first press has no matching release here; the press after the done
                    // label is followed by a release.
                    main.GameCanvas.instance.pressKey(-5);
                    while (true) {
                        if (SequenceRunner.stopRequested || main.GameCanvas.currentScreen != WheelScreen.getInstance()) {
                            SequenceRunner.active = false;
                            return;
                        }
                        if (((MenuItem2)((BaseScreen)main.GameCanvas.currentScreen).middleCommand).label.equals(GameStrings2.doneLabel)) {
                            break;
                        }
                        StringTools.sleep(50);
                    }
                    main.GameCanvas.instance.pressKey(-5);
                    main.GameCanvas.instance.releaseKey(-5);
                    // A 500 ms pause follows before the next value's request.
                    StringTools.sleep(500);
                    break;
                }
                StringTools.sleep(50);
            }
        }
        // A normal end also clears active, so execute can start a new run.
        SequenceRunner.active = false;
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rw");
        SequenceRunner.speed = 270;
        SequenceRunner.cycles = 0;
        SequenceRunner.sequence = new int[0];
        SequenceRunner.stopRequested = false;
        SequenceRunner.waiting = false;
        SequenceRunner.active = false;
    }
    
    /**
     * Leaves sequence null and speed 0, where the static initialiser uses an empty array and 270;
     * staticClinitSuperClone restores those defaults.
     */
    public static void staticSuperCleaningRoutine() {
        SequenceRunner.speed = 0;
        SequenceRunner.cycles = 0;
        SequenceRunner.sequence = null;
        SequenceRunner.stopRequested = false;
        SequenceRunner.waiting = false;
        SequenceRunner.active = false;
    }
}
