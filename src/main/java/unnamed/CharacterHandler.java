package unnamed;

import calrarel.CalraRel;

/**
 * The handler of the server's packets while a new character is made: the server's answer to the
 * new character's request opens the character screen.
 */
public final class CharacterHandler implements PacketListener {

    /** Server to client: a new character is to be made. */
    public static final byte NEW_CHARACTER = 73;

    public static CharacterHandler instance;

    static {
        CalraRel.classLoaded("CharacterHandler");
    }

    public void onPacket(Packet packet) {
        if (packet.type == NEW_CHARACTER) {
            HintScreen.resetTutorial();
            RandomTeamScreen.getInstance().onEnter();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CharacterHandler");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
