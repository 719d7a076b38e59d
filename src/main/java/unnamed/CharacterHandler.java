package unnamed;

import calrarel.CalraRel;

/**
 * The handler of the server's packets while a new character is made.
 */
public final class CharacterHandler implements PacketListener {

    public static CharacterHandler instance;

    static {
        CalraRel.classLoaded("CharacterHandler");
    }

    public void onPacket(Packet packet) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CharacterHandler");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
