/*
 * Receives card-game packets once init has switched to the card layout and made the single
 * instance the session's handler. Each packet begins with two bytes that must match the current
 * table, or it is dropped. The packet type then decides how the rest of the stream is read and
 * which CardTable call gets it: a dealt hand, played cards, player actions, round end, score
 * updates, final results or a text. Any exception while reading or handling is caught and printed.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler
    extends BaseScreen
    implements PacketListener {

    static {
        CalraRel.classLoaded("rc");
    }
    
    // single instance of the handler
    private static PacketHandler instance = new PacketHandler();

    /**
     * Switches to the session screen and registers this handler
     * for incoming packets.
     */
    public static void init() {
        GameState.gameType = 4;
        Layouts.current = Layouts.cardLayout;
        // onEnter runs before the handler is registered below, so no packet reaches this instance
        // before the table has entered.
        CardTable.getInstance().onEnter();
        // register listener for the network traffic
        Session.current.handler = instance;
    }

    /**
     * Handles a packet that was received by the game manager.
     *
     * @param packet the received packet.
     */
    public final void onPacket(Packet packet) {
        try {
            // Both bytes are read before the check; on a mismatch the rest of the packet stays
            // unread.
            if(!GameState.matchesTable(packet.getStream().readByte(), packet.getStream().readByte())) {
                return;
            }

            switch(packet.type) {
                case 20:
                    // Layout is a seat byte, 13 card bytes, then the turn int; all are read before
                    // any state changes.
                    byte seat = packet.getStream().readByte();
                    Vector hand = new Vector();
                    Card card;

                    for(int i = 0; i < 13; ++i) {
                        card = new Card(packet.getStream().readByte());
                        hand.addElement(card);
                    }

                    int turn = packet.getStream().readInt();
                    main.GameCanvas.closeMenu();
                    GameState.prepareRound();
                    CardTable.getInstance().begin(turn, seat, hand);
                    main.GameCanvas.refresh();
                    break;
                case 21:
                    int player = packet.getStream().readInt();
                    // The card count is one signed byte, so at most 127 cards.
                    byte[] cards = new byte[packet.getStream().readByte()];

                    for(int i = 0; i < cards.length; ++i) {
                        cards[i] = packet.getStream().readByte();
                    }

                    int next = packet.getStream().readInt();
                    GameState.cardsPlayed = true;
                    CardTable.getInstance().applyMove(player, cards, next);
                    CardTable.getInstance().refresh();
                    break;
                case 49:
                    int actorId = packet.getStream().readInt();
                    int amount = packet.getStream().readInt();
                    boolean ready = packet.getStream().readBoolean();
                    CardTable.getInstance().applyAction(actorId, amount, ready);
                    break;
                case 50:
                    CardTable.getInstance().waiting = false;
                    CardTable.getInstance().reset();

                    // The result block is optional: if nothing follows the table bytes, the table
                    // is only reset.
                    if(packet.getStream().available() > 0) {
                        int areaId2 = packet.getStream().readInt();
                        // Same layout as case 21: an area int, a signed count byte, then that many
                        // bytes. A negative count throws after the reset has already run, and the
                        // outer catch handles it.
                        byte result[] = new byte[packet.getStream().readByte()];
                        for(int i = 0; i < result.length; ++i) {
                            result[i] = packet.getStream().readByte();
                        }
                        CardTable.getInstance().showResult(areaId2, result);

                    }

                    break;
                case 51:
                    int id = packet.getStream().readInt();
                    byte kind = packet.getStream().readByte();
                    int change = packet.getStream().readInt();
                    int total = packet.getStream().readInt();
                    CardTable.getInstance().update(id, kind, change, total);
                    break;
                case 53:
                    int roundId = packet.getStream().readInt();
                    byte[] slots = new byte[13];
                    byte index = 0;

                    // If the stream ends before 13 bytes, the partial slots are dropped. The menu
                    // still closes, the table resets and the result message for roundId still
                    // shows, just without the per-slot result.
                    try {
                        while(index < slots.length) {
                            slots[index] = packet.getStream().readByte();
                            ++index;
                        }
                    } catch (Exception e) {
                        slots = null;
                    }

                    main.GameCanvas.closeMenu();

                    CardTable.getInstance().reset();

                    if (slots != null) {
                        CardTable.getInstance().showResult(roundId, slots);
                    }

                    GameState.showPlayerMessage(roundId, GameStrings2.resultMessage);
                    break;

                case 54:
                    CardTable.getInstance().showMessage(packet.getStream().readUTF());
                    break;
                // Unknown types are ignored after the table check has already consumed their first
                // two bytes.
                default:
                    break;
            }
        } catch (Exception e) {
            // Errors are only printed; nothing unregisters the handler, so the next packet is
            // handled as usual.
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rc");
        // init registers whatever instance is current when it is called, so after the routine
        // below has cleared it, this must run before init.
        instance = new PacketHandler();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
