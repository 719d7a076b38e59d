package unnamed;

import calrarel.CalraRel;

/**
 * The words the chat filter blocks, read from /badwords.txt: the first line's comma-separated words
 * are the first list, the second line's the second.
 */
public final class BadWords {

    public static String[] firstList;
    public static String[] secondList;

    static {
        CalraRel.classLoaded("BadWords");
    }

    /**
     * Reads the lists once; the number is not used.
     */
    public BadWords(int kind) {
        if (firstList != null) {
            return;
        }
        String[] lines = StringTools.split(StringTools.readResource("/badwords.txt"), "\n");
        firstList = StringTools.split(lines[0].trim(), ",");
        secondList = lines.length > 1 ? StringTools.split(lines[1].trim(), ",") : new String[0];
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BadWords");
    }

    public static void staticSuperCleaningRoutine() {
        firstList = null;
        secondList = null;
    }
}
