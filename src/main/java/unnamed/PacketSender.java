/*
 * Single-method interface for anything that accepts packets to send.
 */
package unnamed;

public interface PacketSender {
    void send(Packet packet);
}
