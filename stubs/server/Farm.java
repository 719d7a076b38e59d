package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One owner's farm in the stand-in server, made from farm.txt's lines on first use: the map's size
 * and pen ("map"), the plots ("plot": column, row, kind, tile, crop, stage, progress, age in
 * minutes and seconds, level, water, weeds), the animals ("pet": id, kind, age, progress, ready,
 * two needs) and the bag ("bag": id, amount). The farm's requests change it and are answered with
 * the plot's or animal's new state, written as the client reads it; the definitions ("crop",
 * "animal", "material", "recipe") say how long each grows and what a recipe takes.
 */
public final class Farm {

    static final byte FARM_DEFS = 80;
    static final byte FARM_STATE = 82;
    static final byte PLOT_STATE = 83;
    static final byte ANIMAL_STATE = 84;
    /** The farm's requests that the answers name: a command on a plot or animal, an action, a harvest. */
    static final byte COMMAND = 50;
    static final byte ACTION = 56;
    static final byte HARVEST = 52;
    /** A plot's stage once ripe; the progress that ripens it, and what a care adds. */
    private static final int RIPE = 5;
    private static final int FULL = 100;
    private static final int CARE = 25;

    private final List<String[]> lines;
    final int owner;
    private final int[] map;
    public final List<int[]> plots = new ArrayList<int[]>();
    public final List<int[]> pets = new ArrayList<int[]>();
    public final Map<Integer, Integer> bag = new LinkedHashMap<Integer, Integer>();
    /** The units on the farm: kind, count and code. */
    public final List<int[]> units = new ArrayList<int[]>();

    Farm(int owner, List<String[]> lines) {
        this.owner = owner;
        this.lines = lines;
        map = numbers(of("map").get(0));
        for (String[] line : of("plot")) {
            plots.add(numbers(line));
        }
        for (String[] line : of("pet")) {
            pets.add(numbers(line));
        }
        for (String[] line : of("unit")) {
            units.add(numbers(line));
        }
        for (String[] line : of("bag")) {
            bag.put(Integer.valueOf(line[1]), Integer.valueOf(line[2]));
        }
    }

    /** The farm file's lines of the key. */
    private List<String[]> of(String key) {
        List<String[]> found = new ArrayList<String[]>();
        for (String[] line : lines) {
            if (line[0].equals(key)) {
                found.add(line);
            }
        }
        return found;
    }

    private static int[] numbers(String[] line) {
        int[] values = new int[line.length - 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.parseInt(line[i + 1]);
        }
        return values;
    }

    /** The definitions: the id, the crops, the animals, the materials and the recipes. */
    byte[] definitions() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(Integer.parseInt(of("farm").get(0)[1]));
        String[] kinds = {"crop", "animal", "material"};
        for (String kind : kinds) {
            data.writeByte(of(kind).size());
            for (String[] line : of(kind)) {
                data.writeShort(Integer.parseInt(line[1]));
                data.writeUTF(line[2]);
                for (int i = 3; i < line.length; i++) {
                    data.writeByte(Integer.parseInt(line[i]));
                }
            }
        }
        data.writeByte(of("recipe").size());
        for (String[] line : of("recipe")) {
            data.writeShort(Integer.parseInt(line[1]));
            String[] parts = line[2].split(",");
            data.writeByte(parts.length);
            for (String part : parts) {
                data.writeShort(Integer.parseInt(part.split("\\*")[0]));
                data.writeShort(Integer.parseInt(part.split("\\*")[1]));
            }
        }
        // The shop's entries: id, pack, price and its second part, level, yield (-1 none), value.
        data.writeByte(of("sell").size());
        for (String[] line : of("sell")) {
            data.writeShort(Integer.parseInt(line[1]));
            for (int i = 2; i < line.length; i++) {
                if (i == 6) {
                    data.writeShort(Integer.parseInt(line[i]));
                } else {
                    data.writeInt(Integer.parseInt(line[i]));
                }
            }
        }
        return bytes.toByteArray();
    }

    /** The hours the crop or animal takes. */
    private int hours(String kind, int id) {
        for (String[] line : of(kind)) {
            if (Integer.parseInt(line[1]) == id) {
                return Integer.parseInt(line[kind.equals("crop") ? 3 : 4]);
            }
        }
        return 0;
    }

    /** The whole farm as its owner's name, whether it is visited, and the other players see it. */
    synchronized byte[] state(String name, boolean visiting, Map<Integer, String> players) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(owner);
        data.writeUTF(name);
        data.writeBoolean(visiting);
        for (int value : map) {
            data.writeByte(value);
        }
        data.writeByte(plots.size());
        for (int[] plot : plots) {
            data.writeByte(plot[0]);
            data.writeByte(plot[1]);
            data.writeByte(plot[2]);
            writePlot(data, plot);
            data.writeByte(plot[9]);
            data.writeBoolean(plot[10] != 0);
            data.writeBoolean(plot[11] != 0);
        }
        data.writeByte(pets.size());
        for (int[] pet : pets) {
            data.writeByte(pet[0]);
            data.writeByte(pet[1]);
            writePet(data, pet);
        }
        data.writeByte(bag.size());
        for (Map.Entry<Integer, Integer> item : bag.entrySet()) {
            data.writeShort(item.getKey());
            data.writeInt(item.getValue());
        }
        data.writeByte(players.size());
        for (Map.Entry<Integer, String> player : players.entrySet()) {
            data.writeShort(player.getKey());
            data.writeUTF(player.getValue());
        }
        data.writeByte(units.size());
        for (int[] unit : units) {
            data.writeShort(unit[0]);
            data.writeShort(unit[1]);
            data.writeInt(unit[2]);
        }
        // Nothing pending.
        data.writeShort(0);
        data.writeShort(0);
        data.writeShort(0);
        return bytes.toByteArray();
    }

    /** The plot's crop, stage, progress and ages, after its tile. */
    private static void writePlot(DataOutputStream data, int[] plot) throws IOException {
        data.writeShort(plot[3]);
        data.writeShort(plot[4]);
        data.writeByte(plot[5]);
        data.writeByte(plot[6]);
        data.writeShort(plot[7]);
        data.writeInt(plot[8]);
    }

    private static void writePet(DataOutputStream data, int[] pet) throws IOException {
        data.writeShort(pet[2]);
        data.writeByte(pet[3]);
        data.writeBoolean(pet[4] != 0);
        data.writeBoolean(pet[5] != 0);
        data.writeBoolean(pet[6] != 0);
    }

    private int[] pet(int id) {
        for (int[] pet : pets) {
            if (pet[0] == id) {
                return pet;
            }
        }
        return null;
    }

    /** Adds to the bag; returns the amount added. */
    private int add(int item, int amount) {
        int left = bag.getOrDefault(item, 0) + amount;
        // An item none of which is left leaves the bag.
        if (left > 0) {
            bag.put(item, left);
        } else {
            bag.remove(item);
        }
        return amount;
    }

    /**
     * A command on a plot (its index) or, for codes 116 to 122, an animal (its id): a care, water
     * or weeds off, a collect, a need met or a feed. Answered with the new state.
     */
    synchronized String command(Table.Player to, int index, int code) throws IOException {
        if (code >= 116 && code <= 122) {
            int[] pet = pet(index);
            if (pet == null) {
                return "no animal " + index;
            }
            int delta = 0;
            if (code <= 119 && pet[4] != 0) {
                pet[4] = 0;
                delta = add(pet[1], 1);
            } else if (code == 120 || code == 121) {
                pet[code == 121 ? 5 : 6] = 0;
            } else if (code == 122) {
                pet[3] = Math.min(FULL, pet[3] + CARE);
            }
            sendPet(to, pet, COMMAND, code, delta == 0 ? -1 : pet[1], delta);
            return "cares (" + code + ") for animal " + index + ": progress " + pet[3] + (delta == 0 ? "" : ", collected");
        }
        if (index < 0 || index >= plots.size()) {
            return "no plot " + index;
        }
        int[] plot = plots.get(index);
        if (code == 100 && plot[5] < RIPE) {
            // The soil the turn leaves below ripe, as the client shows it.
            plot[3] = plot[2] == 2 ? 123 : 37;
        } else if (code == 123 || code == 124) {
            plot[code == 123 ? 10 : 11] = 0;
        } else if (code > 100 && code <= 112 && plot[4] != -1 && plot[5] < RIPE) {
            plot[6] = Math.min(FULL, plot[6] + CARE);
            plot[5] = plot[6] == FULL ? RIPE : plot[5];
        }
        sendPlot(to, index, COMMAND, code, -1, 0);
        return "tends (" + code + ") plot " + index + ": stage " + plot[5] + ", progress " + plot[6];
    }

    /**
     * A plot's action: -1 clears it, a seed from the bag sows it, and none harvests it if ripe
     * (answered with code -2).
     */
    synchronized String action(Table.Player to, int index, Integer seed) throws IOException {
        if (index < 0 || index >= plots.size()) {
            return "no plot " + index;
        }
        int[] plot = plots.get(index);
        int item = -1;
        int delta = 0;
        if (seed == null) {
            if (plot[5] == RIPE && plot[4] != -1) {
                item = plot[4];
                delta = add(item, 1);
                plot[4] = -1;
                plot[5] = plot[6] = plot[7] = plot[8] = 0;
            }
        } else if (seed == -1 || bag.containsKey(seed) && bag.get(seed) > 0) {
            if (seed != -1) {
                item = seed;
                delta = add(seed, -1);
            }
            plot[4] = seed;
            plot[5] = plot[6] = plot[7] = plot[8] = 0;
            // Tilled soil, as the client shows it.
            plot[3] = plot[2] == 2 ? 120 : 34;
        }
        sendPlot(to, index, ACTION, seed == null ? -2 : seed, item, delta);
        String done = seed == null ? "harvests" : seed == -1 ? "tills" : "sows " + seed + " on";
        return done + " plot " + index + (delta == 0 && (seed == null || seed != -1) ? ": nothing to do" : "");
    }

    /** Harvests the animal if grown and cared for; the answer ends the wait either way. */
    synchronized String harvest(Table.Player to, int id) throws IOException {
        int[] pet = pet(id);
        if (pet == null) {
            return "no animal " + id;
        }
        int delta = 0;
        if (pet[2] > hours("animal", pet[1]) * 60 && pet[3] >= 95) {
            delta = add(pet[1], 1);
            pet[3] = 0;
        }
        sendPet(to, pet, HARVEST, 0, delta == 0 ? -1 : pet[1], delta);
        return "harvests animal " + id + (delta == 0 ? ": not grown" : "");
    }

    /** Uses one of the bag's item on the unit of the code: one unit fewer, none left ends it. */
    synchronized String useOn(int item, int code) {
        for (int[] unit : units) {
            if (unit[2] == code && bag.getOrDefault(item, 0) > 0) {
                add(item, -1);
                unit[1]--;
                if (unit[1] <= 0) {
                    units.remove(unit);
                }
                return "uses " + item + " on unit " + code + ": " + Math.max(unit[1], 0) + " left";
            }
        }
        return "uses " + item + " on unit " + code + ": nothing to do";
    }

    /** Whether a unit on the farm has the code. */
    synchronized boolean hasUnit(int code) {
        for (int[] unit : units) {
            if (unit[2] == code) {
                return true;
            }
        }
        return false;
    }

    /** Uses one of the bag's item, in the mode given. */
    synchronized String use(int item, int mode) {
        if (bag.getOrDefault(item, 0) <= 0) {
            return "has no " + item + " to use";
        }
        add(item, -1);
        return "uses 1 of " + item + " (mode " + mode + "): " + bag.getOrDefault(item, 0) + " left";
    }

    /** The shop's entry for the item: its line (sell, id, pack, price, ...), or null. */
    String[] entry(int id) {
        for (String[] line : of("sell")) {
            if (Integer.parseInt(line[1]) == id) {
                return line;
            }
        }
        return null;
    }

    /** Puts count packs of the shop's entry in the bag. */
    synchronized void buy(String[] entry, int count) {
        add(Integer.parseInt(entry[1]), count * Integer.parseInt(entry[2]));
    }

    /** Makes the recipe's product if the bag holds every ingredient. */
    synchronized boolean craft(int product) {
        for (String[] line : of("recipe")) {
            if (Integer.parseInt(line[1]) != product) {
                continue;
            }
            for (String part : line[2].split(",")) {
                Integer held = bag.get(Integer.valueOf(part.split("\\*")[0]));
                if (held == null || held < Integer.parseInt(part.split("\\*")[1])) {
                    return false;
                }
            }
            for (String part : line[2].split(",")) {
                add(Integer.parseInt(part.split("\\*")[0]), -Integer.parseInt(part.split("\\*")[1]));
            }
            add(product, 1);
            return true;
        }
        return false;
    }

    private void sendPlot(Table.Player to, int index, byte request, int code, int item, int delta) throws IOException {
        int[] plot = plots.get(index);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(owner);
        data.writeByte(index);
        data.writeByte(request);
        data.writeInt(code);
        writePlot(data, plot);
        data.writeBoolean(plot[10] != 0);
        data.writeBoolean(plot[11] != 0);
        data.writeShort(item);
        data.writeInt(delta);
        to.send(PLOT_STATE, bytes.toByteArray());
    }

    private void sendPet(Table.Player to, int[] pet, byte request, int code, int item, int delta) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(owner);
        data.writeByte(pet[0]);
        data.writeByte(request);
        data.writeInt(code);
        writePet(data, pet);
        data.writeShort(item);
        data.writeInt(delta);
        to.send(ANIMAL_STATE, bytes.toByteArray());
    }
}
