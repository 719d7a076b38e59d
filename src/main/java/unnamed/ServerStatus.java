package unnamed;

import calrarel.CalraRel;

/**
 * The server's status line on the world round's screen: its kind and name, how far it has come
 * of its total, and its reward and cost.
 */
public final class ServerStatus {

    public byte kind;
    public String name;
    public int current;
    public int total;
    public int reward;
    public int cost;

    static {
        CalraRel.classLoaded("ServerStatus");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ServerStatus");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
