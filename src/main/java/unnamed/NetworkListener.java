package unnamed;

/**
 * Receives what comes over the client's connection.
 */
public interface NetworkListener {

    void onPacket(Packet packet);

    /**
     * The connection could not be made, or it was lost.
     */
    void onDisconnect();

    void onTimeout();
}
