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
        RoomScreen.gameType = 4;
        Layouts.current = Layouts.cardLayout;
        ScreenManager.show(0, SessionManager.getInstance());
        Session.current.handler = instance;
    }

    public final void onPacket(Packet packet) {
        try {
            // Every packet starts with two bytes naming the table; packets for another table, and
            // unknown types, are dropped after those bytes.
            if (RoomScreen.matchesTable(packet.getStream().readByte(), packet.getStream().readByte())) {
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
                        main.GameCanvas.closeDialogs();
                        RoomScreen.prepareRound();
                        SessionManager.getInstance().begin(readInt, readByte, vector);
                        TableView.getInstance().refresh();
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
                        RoomScreen.cardsPlayed = true;
                        SessionManager.getInstance().applyMove(readInt, bs, readInt1);
                        SessionManager.getInstance().refresh();
                        return;
                    }

                    case 49: {
                        int readInt = packet.getStream().readInt();
                        int readInt1 = packet.getStream().readInt();
                        boolean readBoolean = packet.getStream().readBoolean();
                        SessionManager.getInstance().applyAction(readInt, readInt1, readBoolean);
                        return;
                    }

                    case 50: {
                        // busy is cleared and the table emptied before the optional card list is
                        // read.
                        SessionManager.getInstance().waiting = false;
                        SessionManager.getInstance();
                        SessionManager.reset();
                        // The card list is optional; with no bytes left the table is only cleared.
                        if (packet.getStream().available() > 0) {
                            int readInt = packet.getStream().readInt();
                            byte readByte;
                            byte[] bs = new byte[readByte = packet.getStream().readByte()];
                            for (int i = 0; i < readByte; i++) {
                                bs[i] = packet.getStream().readByte();
                            }
                            SessionManager.getInstance().showResult(readInt, bs);
                            return;
                        }
                        break;
                    }

                    case 51: {
                        int readInt = packet.getStream().readInt();
                        byte readByte = packet.getStream().readByte();
                        int readInt1 = packet.getStream().readInt();
                        int readInt2 = packet.getStream().readInt();
                        SessionManager.getInstance();
                        SessionManager.update(readInt, readByte, readInt1, readInt2);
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
                        main.GameCanvas.closeDialogs();
                        SessionManager.getInstance();
                        SessionManager.reset();
                        if (bs != null) {
                            SessionManager.getInstance().showResult(readInt, bs);
                        }
                        RoomScreen.showPlayerMessage(readInt, GameStrings2.resultMessage);
                        return;
                    }

                    case 54: {
                        // readUTF expects a two-byte length prefix before the modified UTF-8 text.
                        String s = packet.getStream().readUTF();
                        SessionManager.getInstance().showMessage(s);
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
