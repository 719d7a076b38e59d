/*
 * A mutable pair of public strings, a key and its value, set by the constructor; it has no other
 * behaviour.
 */
package unnamed;

import calrarel.CalraRel;

public final class KeyValue {
    public String key;
    public String value;

    static {
        CalraRel.classLoaded("xm");
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
    public static void staticClinitSuperClone() { CalraRel.classLoaded("xm"); }
    public static void staticSuperCleaningRoutine() {}
}
