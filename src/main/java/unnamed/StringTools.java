package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * Text and timing helpers.
 */
public final class StringTools {

    static {
        CalraRel.classLoaded("StringTools");
    }

    /**
     * Sleeps for the given time; an interruption only ends the sleep early.
     */
    public static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    /**
     * The text of a resource file in UTF-8, or "" where there is none.
     */
    public static String readResource(String path) {
        InputStream in = CalraRel.getResourceAsStream(StringTools.class, path, "StringTools");
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                data.write(b);
            }
            in.close();
            return new String(data.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Splits at each occurrence of the separator, which is taken literally. A text without it
     * gives one part.
     */
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        int start = 0;
        int found;
        while ((found = text.indexOf(separator, start)) != -1) {
            parts.addElement(text.substring(start, found));
            start = found + separator.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Whether the text is missing or holds only spaces.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Replaces every occurrence of find with replacement.
     */
    public static String replace(String text, String find, String replacement) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int found;
        while ((found = text.indexOf(find, start)) != -1) {
            result.append(text.substring(start, found)).append(replacement);
            start = found + find.length();
        }
        return result.append(text.substring(start)).toString();
    }

    /**
     * The code keeps some of its texts hidden as number arrays. They stay hidden here: this gives
     * an empty text for each.
     */
    public static String decode(int[] codes) {
        return "";
    }

    /**
     * Tells the farm's server how many commands of the code follow, and in which mode.
     */
    public static void sendFarmPrepare(int code, int count, int mode) {
        GameManager.getInstance().send(FarmSender.FARM_PREPARE, new int[] {code, count, mode});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("StringTools");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
