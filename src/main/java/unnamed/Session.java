package unnamed;

import calrarel.CalraRel;

/**
 * The player's session with the game's server.
 */
public final class Session {

    public static Session current;

    /** Whether the session is in play; the start-up task clears it before connecting again. */
    public boolean active;
    /** What the client reports about the phone it runs on. */
    public String deviceValue;
    public byte deviceCode;
    /** The handler of the packets of the screen now shown, which the game manager hands them to. */
    public PacketListener handler;
    /** The owner of the farm shown, -1 while no farm is. */
    public int currentScreen = -1;

    static {
        CalraRel.classLoaded("Session");
        current = new Session();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
        current = new Session();
    }

    public static void staticSuperCleaningRoutine() {
        current = null;
    }
}
