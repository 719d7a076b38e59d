package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

/**
 * Seats the player at a game table: the one set in the auto settings, or a free one the server
 * picks; and stands the player up from it.
 */
public final class TableSeat {

    /** Packet types: sit at this table of this room (with its password); sit at a free table. */
    public static final byte JOIN_TABLE = 26;
    public static final byte FREE_TABLE = 27;
    /** Stand up from the table. */
    public static final byte LEAVE_TABLE = 29;

    private static TableSeat instance;

    static {
        CalraRel.classLoaded("Fishing");
    }

    public static TableSeat get() {
        if (instance == null) {
            instance = new TableSeat();
        }
        return instance;
    }

    public void joinTable(byte room, byte table, String password) {
        Packet packet = new Packet(JOIN_TABLE);
        try {
            packet.writeByte(room);
            packet.writeByte(table);
            packet.writeUTF(password);
        } catch (IOException e) {
            return;
        }
        GameManager.getInstance().send(packet);
    }

    public void joinFreeTable() {
        GameManager.getInstance().send(FREE_TABLE);
    }

    public void leaveTable(int n) {
        GameManager.getInstance().send(LEAVE_TABLE, new int[] {n});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Fishing");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
