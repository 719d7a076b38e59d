package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Handles card-table packets; one instance is made at class load and installed by initialize().
 */
public final class NetworkPacketHandler extends BaseScreen implements PacketListener {

    private static NetworkPacketHandler instance;

    /**
     * After staticSuperCleaningRoutine the instance is null, so calling this then installs a null
     * handler.
     */
    public static void initialize() {
        GameState.gameType = 4;
        Layouts.current = Layouts.cardLayout;
        CardTable.getInstance().onEnter();
        Session.current.handler = instance;
    }

    public final void onPacket(Packet packet) {
        try {
            // Every packet starts with two bytes naming the table; packets for another table, and
            // unknown types, are dropped after those bytes.
            if (GameState.matchesTable(packet.getStream().readByte(), packet.getStream().readByte())) {
                switch (packet.type) {
                    case 20: {
                        // Round start: one byte, exactly 13 card bytes, then an int; dialogs close
                        // before the round is set up.
                        byte readByte = packet.getStream().readByte();
                        Vector vector = new Vector();
                        for (int i = 0; i < 13; i++) {
                            vector.addElement(new Card(packet.getStream().readByte()));
                        }
                        int readInt = packet.getStream().readInt();
                        Dialog.getInstance().close();
                        main.GameCanvas.closeMenu();
                        GameState.prepareRound();
                        CardTable.getInstance().begin(readInt, readByte, vector);
                        main.GameCanvas.refresh();
                        return;
                    }

                    case 21: {
                        int readInt = packet.getStream().readInt();
                        byte readByte;
                        // The length byte is signed, so a value above 127 is negative, the
                        // allocation throws and the outer catch prints it.
                        byte[] bs = new byte[readByte = packet.getStream().readByte()];
                        for (int i = 0; i < readByte; i++) {
                            bs[i] = packet.getStream().readByte();
                        }
                        int readInt1 = packet.getStream().readInt();
                        GameState.cardsPlayed = true;
                        CardTable.getInstance().applyMove(readInt, bs, readInt1);
                        CardTable.getInstance().refresh();
                        return;
                    }

                    case 49: {
                        int readInt = packet.getStream().readInt();
                        int readInt1 = packet.getStream().readInt();
                        boolean readBoolean = packet.getStream().readBoolean();
                        CardTable.getInstance().applyAction(readInt, readInt1, readBoolean);
                        return;
                    }

                    case 50: {
                        // busy is cleared and the table emptied before the optional card list is
                        // read.
                        CardTable.getInstance().waiting = false;
                        CardTable.getInstance();
                        CardTable.reset();
                        // The card list is optional; with no bytes left the table is only cleared.
                        if (packet.getStream().available() > 0) {
                            int readInt = packet.getStream().readInt();
                            byte readByte;
                            byte[] bs = new byte[readByte = packet.getStream().readByte()];
                            for (int i = 0; i < readByte; i++) {
                                bs[i] = packet.getStream().readByte();
                            }
                            CardTable.getInstance().showResult(readInt, bs);
                            return;
                        }
                        break;
                    }

                    case 51: {
                        int readInt = packet.getStream().readInt();
                        byte readByte = packet.getStream().readByte();
                        int readInt1 = packet.getStream().readInt();
                        int readInt2 = packet.getStream().readInt();
                        CardTable.getInstance();
                        CardTable.update(readInt, readByte, readInt1, readInt2);
                        return;
                    }

                    case 53: {
                        int readInt = packet.getStream().readInt();
                        byte[] bs = new byte[13];
                        // A hand shorter than 13 bytes leaves bs null instead of failing, and the
                        // player message is still shown.
                        try {
                            for (int i = 0; i < 13; i++) {
                                bs[i] = packet.getStream().readByte();
                            }
                        } catch (Exception e) {
                            bs = null;
                        }
                        Dialog.getInstance().close();
                        main.GameCanvas.closeMenu();
                        CardTable.getInstance();
                        CardTable.reset();
                        if (bs != null) {
                            CardTable.getInstance().showResult(readInt, bs);
                        }
                        GameState.showPlayerMessage(readInt, GameStrings2.resultMessage);
                        return;
                    }

                    case 54: {
                        // readUTF expects a two-byte length prefix before the modified UTF-8 text.
                        String s = packet.getStream().readUTF();
                        CardTable.getInstance().showMessage(s);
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
