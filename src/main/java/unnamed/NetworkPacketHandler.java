/*
 * Handles card table packets for the current table. initialize sets the game type and layout,
 * enters the card table and registers the single shared instance as the session's packet handler.
 * onPacket reads two bytes and drops the packet unless they match the current table, then switches
 * on the packet type to start a round, apply moves and actions, reset the table, show results,
 * update totals or show text. A read failure is caught and printed, so a short packet stops
 * handling before its later steps run.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkPacketHandler extends BaseScreen implements PacketListener {

    /**
     * Created in the static initializer; initialize hands it to the session, and
     * staticSuperCleaningRoutine sets it to null.
     */
    private static NetworkPacketHandler instance;

    public static void initialize() {
        GameState.gameType = 4;
        Layouts.current = Layouts.cardLayout;
        CardTable.getInstance().onEnter();
        Session.current.handler = instance;
    }

    public final void onPacket(Packet packet) {
        try {
            // Both bytes are consumed even when they do not match; every case body reads the
            // fields that follow them.
            if (GameState.matchesTable(packet.getStream().readByte(), packet.getStream().readByte())) {
                // Types not listed here are ignored.
                switch (packet.type) {
                    // Round start: a seat byte, exactly 13 card bytes, then an int turn. Dialogs
                    // and menus are closed and the round prepared before the table begins.
                    case 20: {
                        byte seat = packet.getStream().readByte();
                        Vector hand = new Vector();
                        for (int i = 0; i < 13; i++) {
                            hand.addElement(new Card(packet.getStream().readByte()));
                        }
                        int turn = packet.getStream().readInt();
                        Dialog.getInstance().close();
                        main.GameCanvas.closeMenu();
                        GameState.prepareRound();
                        CardTable.getInstance().begin(turn, seat, hand);
                        main.GameCanvas.refresh();
                        return;
                    }

                    // A move: player int, a count byte, that many card bytes, then the next
                    // player. A negative count byte throws NegativeArraySizeException, which the
                    // outer catch prints.
                    case 21: {
                        int player = packet.getStream().readInt();
                        byte count;
                        byte[] cards = new byte[count = packet.getStream().readByte()];
                        for (int i = 0; i < count; i++) {
                            cards[i] = packet.getStream().readByte();
                        }
                        int next = packet.getStream().readInt();
                        GameState.cardsPlayed = true;
                        CardTable.getInstance().applyMove(player, cards, next);
                        CardTable.getInstance().refresh();
                        return;
                    }

                    case 49: {
                        int player = packet.getStream().readInt();
                        int amount = packet.getStream().readInt();
                        boolean ready = packet.getStream().readBoolean();
                        CardTable.getInstance().applyAction(player, amount, ready);
                        return;
                    }

                    // Table reset: waiting is cleared and the table reset first; a result follows
                    // only when bytes remain, so a packet that ends after the two table bytes
                    // carries no result.
                    case 50: {
                        CardTable.getInstance().waiting = false;
                        CardTable.getInstance();
                        CardTable.reset();
                        if (packet.getStream().available() > 0) {
                            int player = packet.getStream().readInt();
                            byte count;
                            byte[] cards = new byte[count = packet.getStream().readByte()];
                            for (int i = 0; i < count; i++) {
                                cards[i] = packet.getStream().readByte();
                            }
                            CardTable.getInstance().showResult(player, cards);
                            return;
                        }
                        break;
                    }

                    // Score change: player int, kind byte, change and new total, passed on in the
                    // order read.
                    case 51: {
                        int player = packet.getStream().readInt();
                        byte kind = packet.getStream().readByte();
                        int change = packet.getStream().readInt();
                        int total = packet.getStream().readInt();
                        CardTable.getInstance();
                        CardTable.update(player, kind, change, total);
                        return;
                    }

                    case 53: {
                        int player = packet.getStream().readInt();
                        byte[] cards = new byte[13];
                        // A hand shorter than 13 bytes leaves cards null instead of failing, and the
                        // player message is still shown.
                        try {
                            for (int i = 0; i < 13; i++) {
                                cards[i] = packet.getStream().readByte();
                            }
                        } catch (Exception e) {
                            cards = null;
                        }
                        Dialog.getInstance().close();
                        main.GameCanvas.closeMenu();
                        CardTable.getInstance();
                        CardTable.reset();
                        if (cards != null) {
                            CardTable.getInstance().showResult(player, cards);
                        }
                        GameState.showPlayerMessage(player, GameStrings2.resultMessage);
                        return;
                    }

                    // Plain text for the table, read as one UTF string.
                    case 54: {
                        String text = packet.getStream().readUTF();
                        CardTable.getInstance().showMessage(text);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        CalraRel.classLoaded("bju");
        instance = new NetworkPacketHandler();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bju");
        instance = new NetworkPacketHandler();
    }
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
