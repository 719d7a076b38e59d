package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * The farm's handler of the server's packets: the farm's definitions and its upgrades, after
 * each of which the server sends the farm's event again.
 */
public final class UpgradeHandler implements PacketListener {

    /** Server to client: the farm's definitions; the upgrades offered. */
    public static final byte FARM_DEFS = 80;
    public static final byte UPGRADE_LIST = 81;

    public static UpgradeHandler instance;

    static {
        CalraRel.classLoaded("UpgradeHandler");
    }

    public void onPacket(Packet packet) {
        DataInputStream in = packet.getStream();
        try {
            if (packet.type == FARM_DEFS) {
                SpriteTable.farmId = in.readInt();
            } else if (packet.type == UPGRADE_LIST) {
                int[] offered = new int[in.readByte()];
                for (int i = 0; i < offered.length; i++) {
                    offered[i] = in.readShort();
                }
                FarmPanel.upgrades = offered;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpgradeHandler");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
