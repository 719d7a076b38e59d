package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/**
 * Sends the player's chat and requests to the game's server.
 */
public final class ActionDispatcher {

    /** A chat line: the text. */
    public static final byte CHAT = 40;
    /** A request given by its numbers. */
    public static final byte DISPATCH = 41;

    private static ActionDispatcher instance;

    static {
        CalraRel.classLoaded("ActionDispatcher");
    }

    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    public void dispatch(int request, int value) {
        GameManager.getInstance().send(DISPATCH, new int[] {request, value});
    }

    public void dispatch(int request, int value, int extra) {
        GameManager.getInstance().send(DISPATCH, new int[] {request, value, extra});
    }

    /**
     * Says the text in the chat.
     */
    public void send(String text) {
        Packet packet = new Packet(CHAT);
        try {
            packet.writeUTF(text);
        } catch (IOException e) {
            return;
        }
        GameManager.getInstance().send(packet);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ActionDispatcher");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
