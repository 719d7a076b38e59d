package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The farm's handler of the server's packets: the farm's definitions and its upgrades, after
 * each of which the server sends the farm's event again.
 */
public final class UpgradeHandler implements PacketListener {

    /** Server to client: the farm's definitions; the upgrades offered. */
    public static final byte FARM_DEFS = 80;
    public static final byte UPGRADE_LIST = 81;
    /** Server to client: the farm shown; a plot's or an animal's state after a request on it. */
    public static final byte FARM_STATE = 82;
    public static final byte PLOT_STATE = 83;
    public static final byte ANIMAL_STATE = 84;

    public static UpgradeHandler instance;

    static {
        CalraRel.classLoaded("UpgradeHandler");
    }

    public void onPacket(Packet packet) {
        DataInputStream in = packet.getStream();
        try {
            if (packet.type == FARM_DEFS) {
                SpriteTable.farmId = in.readInt();
                // The crops, the animals, the materials, then the recipes.
                for (int kind = 0; kind < 3; kind++) {
                    for (int i = in.readByte(); i > 0; i--) {
                        FarmItemDef definition = new FarmItemDef();
                        definition.id = in.readShort();
                        definition.name = in.readUTF();
                        if (kind == 0) {
                            definition.duration = in.readByte();
                            definition.extraDuration = in.readByte();
                        } else if (kind == 1) {
                            definition.category = in.readByte();
                            definition.duration = in.readByte();
                        }
                        SpriteTable.put(definition);
                    }
                }
                FarmPanel.recipes = new Vector();
                for (int i = in.readByte(); i > 0; i--) {
                    Recipe recipe = new Recipe();
                    recipe.id = in.readShort();
                    int count = in.readByte();
                    recipe.ingredientIds = new int[count];
                    recipe.ingredientCounts = new int[count];
                    for (int j = 0; j < count; j++) {
                        recipe.ingredientIds[j] = in.readShort();
                        recipe.ingredientCounts[j] = in.readShort();
                    }
                    FarmPanel.recipes.addElement(recipe);
                }
                // The farm shop's entries: what each is, its pack, price, level, yield and value.
                SpriteTable.entries = new FarmItemDef[in.readByte()];
                for (int i = 0; i < SpriteTable.entries.length; i++) {
                    FarmItemDef entry = new FarmItemDef();
                    entry.id = in.readShort();
                    entry.name = SpriteTable.getItemDef(entry.id).name;
                    entry.amount = in.readInt();
                    entry.cost[0] = in.readInt();
                    entry.cost[1] = in.readInt();
                    entry.fieldValue = in.readInt();
                    entry.cellId = in.readShort();
                    entry.hasCell = entry.cellId >= 0;
                    entry.value = in.readInt();
                    SpriteTable.entries[i] = entry;
                }
            } else if (packet.type == FARM_STATE) {
                FarmPanel.readFarm(in);
            } else if (packet.type == PLOT_STATE || packet.type == ANIMAL_STATE) {
                readState(packet.type, in);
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

    /**
     * A plot's or an animal's new state, the request and code it answers, and what the bag got
     * from it; the runner waiting on that answer goes on.
     */
    private static void readState(byte type, DataInputStream in) throws IOException {
        int owner = in.readInt();
        int index = in.readByte();
        int request = in.readByte();
        int code = in.readInt();
        boolean shown = owner == FarmPanel.ownerId;
        if (type == PLOT_STATE) {
            ProgressMarker plot = shown && index < FarmPanel.plots.size() ? (ProgressMarker) FarmPanel.plots.elementAt(index) : new ProgressMarker();
            plot.tileId = in.readShort();
            FarmPanel.readPlot(plot, in);
            plot.needsWater = in.readBoolean();
            plot.hasWeeds = in.readBoolean();
            if (shown) {
                MapState.tiles[plot.gridY * MapState.columnCount + plot.gridX] = (short) plot.tileId;
            }
        } else {
            FarmAnimal animal = new FarmAnimal(index, (byte) 0);
            for (int i = 0; shown && i < FarmPanel.animals.size(); i++) {
                if (((FarmAnimal) FarmPanel.animals.elementAt(i)).id == index) {
                    animal = (FarmAnimal) FarmPanel.animals.elementAt(i);
                }
            }
            FarmPanel.readAnimal(animal, in);
        }
        int itemId = in.readShort();
        int delta = in.readInt();
        if (shown && itemId != -1 && delta != 0) {
            PlayerEntry entry = FarmPanel.findItem(itemId);
            if (entry == null) {
                entry = new PlayerEntry();
                entry.slotId = (short) itemId;
                entry.playerName = SpriteTable.getItemDef(itemId).name;
                FarmPanel.inventory.addElement(entry);
            }
            entry.score += delta;
            if (entry.score <= 0) {
                // None left: the item leaves the bag, as at the server, and the bag's grid, where
                // shown, is built again for the cells' indexes.
                FarmPanel.inventory.removeElement(entry);
                if (main.GameCanvas.popup == Dialog.getInstance() && Dialog.getInstance().owner == FarmPanel.getInstance()) {
                    FarmPanel.getInstance().openBag();
                }
            }
            if (request == FarmSender.HARVEST) {
                HarvestReport.lines.addElement(entry.playerName + " +" + delta);
            }
        }
        // Last, the runner that waits on this answer goes on.
        if (type == ANIMAL_STATE) {
            if (request == FarmSender.HARVEST) {
                if (--TurnState.harvests <= 0) {
                    TurnState.waiting = false;
                }
            } else if (code == 122) {
                TurnState.animalBusy = false;
            }
        } else if (request == FarmSender.FARM_COMMAND) {
            if (code == 111) {
                TurnState.plotBusy = false;
            }
            // The care runner's requests; a tend (100), sent apart from it, is not one of them.
            if (code > 100 && code <= 112) {
                RequestState.answer(index);
            }
        } else if (code == -2) {
            TurnState.clearBusy = false;
        } else if (code >= 0) {
            TurnState.waiting = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpgradeHandler");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
