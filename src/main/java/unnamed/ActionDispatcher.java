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
    /** Go to a map and zone; use a code; open an entry; select an entry; send what is pending. */
    public static final byte CHANGE_MAP = 42;
    public static final byte CODE = 43;
    public static final byte OPEN = 44;
    public static final byte SELECT_ENTRY = 45;
    public static final byte FLUSH = 46;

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

    public void changeMap(int map, int zone) {
        GameManager.getInstance().send(CHANGE_MAP, new int[] {map, zone});
    }

    public void sendCode(short code) {
        GameManager.getInstance().send(CODE, new int[] {code});
    }

    public void open(int entry, boolean again) {
        GameManager.getInstance().send(OPEN, new int[] {entry, again ? 1 : 0});
    }

    public void selectEntry(short entry) {
        GameManager.getInstance().send(SELECT_ENTRY, new int[] {entry});
    }

    public void flush() {
        GameManager.getInstance().send(FLUSH, new int[0]);
    }

    /**
     * Says the text in the chat, unless the bot's chat commands take it: "k" and a number moves to
     * that zone, and a line with ".pro" is dropped. They cannot read an empty line (an auto chat
     * text may hold one), which goes out as it is.
     */
    public void send(String text) {
        if (text.length() > 0 && BotEngine2.getInstance().handleChatCommand(text)) {
            return;
        }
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
