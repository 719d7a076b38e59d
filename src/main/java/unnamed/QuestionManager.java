package unnamed;

import calrarel.CalraRel;

/**
 * The question the game asks over the world, while one is asked: the world's event handles its
 * answer.
 */
public final class QuestionManager {

    /** Whether a question is being asked. */
    public static boolean active;

    private static QuestionManager instance;

    static {
        CalraRel.classLoaded("QuestionManager");
    }

    public static QuestionManager getInstance() {
        if (instance == null) {
            instance = new QuestionManager();
        }
        return instance;
    }

    /**
     * The answer has come: the question is over.
     */
    public void processAnswer() {
        active = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("QuestionManager");
    }

    public static void staticSuperCleaningRoutine() {
        active = false;
        instance = null;
    }
}
