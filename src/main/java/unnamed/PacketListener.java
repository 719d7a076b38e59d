package unnamed;

/**
 * A screen's handler of the server's packets: the game manager hands it the packets it does not
 * handle itself.
 */
public interface PacketListener {

    void onPacket(Packet packet);
}
