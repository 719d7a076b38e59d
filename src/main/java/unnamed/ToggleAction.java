package unnamed;

import calrarel.CalraRel;

/**
 * Turns the first switch on (1) or off (2), or the second on (3) or off (4).
 */
public final class ToggleAction implements Action {
    /** The two switches that the menu offers to turn on and off. */
    public static boolean firstOn;
    public static boolean secondOn;

    private final int choice;

    static {
        CalraRel.classLoaded("ToggleAction");
    }

    public ToggleAction(int choice) {
        this.choice = choice;
    }

    public void execute() {
        switch (choice) {
            case 1:
                firstOn = true;
                break;
            case 2:
                firstOn = false;
                break;
            case 3:
                secondOn = true;
                break;
            case 4:
                secondOn = false;
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ToggleAction");
    }

    public static void staticSuperCleaningRoutine() {
        firstOn = false;
        secondOn = false;
    }
}
