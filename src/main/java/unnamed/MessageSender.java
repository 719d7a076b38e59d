package unnamed;

/**
 * Writes a message to the game's server: its type, then its values in order, then sends it.
 */
public interface MessageSender {

    void beginMessage(byte type);

    void writeValue(int value);

    void send();
}
