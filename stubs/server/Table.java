package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One card table of the stand-in server: four seats, each a player or, where none sits, a robot;
 * a shuffled deck of 52 cards (numbered 0 to 51) dealt 13 a seat when a seated player is ready;
 * and the round, in which the stand-in plays every seat in turn, since the client has no message
 * that plays a card: a lead is the lowest card in hand, a follow the lowest card above the last one
 * played, else a pass. When the others have all passed, the table is cleared and the last player
 * leads; the first hand to empty wins the round. Every table packet starts with the room and the
 * table, and goes to every seated player alike.
 */
final class Table {

    /** A seated player's side, as the server knows it. */
    interface Player {
        int id();

        String name();

        void send(byte type, byte[] payload) throws IOException;
    }

    static final byte DEAL = 20;
    static final byte PLAY = 21;
    static final byte ROW = 49;
    static final byte CLEAR = 50;
    static final byte RESULT = 51;
    static final byte END = 53;
    static final byte TEXT = 54;
    /** The seat's table (room, number), which the client takes as its seat: its rows come anew. */
    static final byte SEAT = 26;
    static final int SEATS = 4;
    private static final int HAND = 13;
    private static final int START_MONEY = 1000;
    /** What each card left in hand costs at a round's end. */
    private static final int CARD_PRICE = 10;

    final int room;
    final int number;
    final String password;
    private final Player[] players = new Player[SEATS];
    private final int[] ids = new int[SEATS];
    private final int[] money = new int[SEATS];
    private final boolean[] ready = new boolean[SEATS];
    private final List<List<Integer>> hands = new ArrayList<List<Integer>>();
    private final byte[][] dealt = new byte[SEATS][];
    private final Random random;
    /** The seat whose turn it is, the last play, its seat and its player, and the passes since. */
    private int turn;
    private byte[] last = new byte[0];
    private int lastSeat;
    private int lastId;
    private int passes;
    private boolean running;
    /** How many rounds have been dealt. */
    private int rounds;

    Table(int room, int number, String password, Random random) {
        this.room = room;
        this.number = number;
        this.password = password;
        this.random = random;
        for (int seat = 0; seat < SEATS; seat++) {
            ids[seat] = 1000 + seat;
            money[seat] = START_MONEY;
            ready[seat] = true;
        }
    }

    /** Whether a player can sit: a seat no player holds. */
    boolean hasFreeSeat() {
        return freeSeat() >= 0;
    }

    private int freeSeat() {
        for (int seat = 0; seat < SEATS; seat++) {
            if (players[seat] == null) {
                return seat;
            }
        }
        return -1;
    }

    boolean seats(Player player) {
        return seatOf(player) >= 0;
    }

    private int seatOf(Player player) {
        for (int seat = 0; seat < SEATS; seat++) {
            if (players[seat] == player) {
                return seat;
            }
        }
        return -1;
    }

    /**
     * Seats the player: the newcomer is told every seat's row, the others the seat and every row
     * again.
     */
    void sit(Player player) throws IOException {
        int seat = freeSeat();
        players[seat] = player;
        ids[seat] = player.id();
        money[seat] = START_MONEY;
        ready[seat] = false;
        rowsTo(player);
        seatAgain(player);
        broadcast(TEXT, text(player.name() + " v\u00e0o b\u00e0n"));
    }

    /**
     * Stands the player up; a round goes on with a robot in the seat, and ends when no player is
     * left.
     */
    void leave(Player player) throws IOException {
        int seat = seatOf(player);
        players[seat] = null;
        ids[seat] = 1000 + seat;
        ready[seat] = true;
        seatAgain(null);
        running = running && !isEmpty();
        broadcast(TEXT, text(player.name() + " r\u1eddi b\u00e0n"));
    }

    /**
     * A seat changed hands: each other player seated is told the seat and every seat's row again,
     * since a row names its player and not its seat.
     */
    private void seatAgain(Player newcomer) throws IOException {
        for (Player other : players) {
            if (other != null && other != newcomer) {
                other.send(SEAT, prefix().toByteArray());
                rowsTo(other);
            }
        }
    }

    /** Tells the player every seat's row. */
    void rowsTo(Player player) throws IOException {
        for (int seat = 0; seat < SEATS; seat++) {
            player.send(ROW, row(seat));
        }
    }

    boolean isEmpty() {
        for (Player player : players) {
            if (player != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The player is ready; a round is dealt when none runs. Returns whether it was.
     */
    boolean ready(Player player) throws IOException {
        int seat = seatOf(player);
        if (!ready[seat]) {
            ready[seat] = true;
            broadcast(ROW, row(seat));
        }
        if (running) {
            return false;
        }
        deal();
        return true;
    }

    private void deal() throws IOException {
        List<Integer> deck = new ArrayList<Integer>();
        for (int card = 0; card < SEATS * HAND; card++) {
            deck.add(card);
        }
        Collections.shuffle(deck, random);
        hands.clear();
        int first = 0;
        for (int seat = 0; seat < SEATS; seat++) {
            List<Integer> hand = new ArrayList<Integer>(deck.subList(seat * HAND, (seat + 1) * HAND));
            Collections.sort(hand);
            hands.add(hand);
            dealt[seat] = new byte[HAND];
            for (int i = 0; i < HAND; i++) {
                dealt[seat][i] = (byte) (int) hand.get(i);
            }
            first = hand.get(0) == 0 ? seat : first;
        }
        turn = first;
        last = new byte[0];
        passes = 0;
        running = true;
        rounds++;
        for (int seat = 0; seat < SEATS; seat++) {
            if (players[seat] != null) {
                ByteArrayOutputStream bytes = prefix();
                bytes.write(seat);
                bytes.write(dealt[seat]);
                new DataOutputStream(bytes).writeInt(ids[first]);
                players[seat].send(DEAL, bytes.toByteArray());
            }
        }
    }

    boolean isRunning() {
        return running;
    }

    int rounds() {
        return rounds;
    }

    /**
     * Plays the turn's seat: a lead, a follow or a pass; then a clear or the round's end.
     */
    void playTurn() throws IOException {
        List<Integer> hand = hands.get(turn);
        int card = -1;
        for (int c : hand) {
            if (card < 0 && (last.length == 0 || c > last[0])) {
                card = c;
            }
        }
        byte[] play = card < 0 ? new byte[0] : new byte[] {(byte) card};
        if (card >= 0) {
            hand.remove(Integer.valueOf(card));
            last = play;
            lastSeat = turn;
            lastId = ids[turn];
            passes = 0;
        } else {
            passes++;
        }
        int seat = turn;
        turn = (turn + 1) % SEATS;
        ByteArrayOutputStream bytes = prefix();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(ids[seat]);
        data.writeByte(play.length);
        data.write(play);
        data.writeInt(ids[turn]);
        broadcast(PLAY, bytes.toByteArray());
        if (hand.isEmpty()) {
            end(seat);
        } else if (passes == SEATS - 1) {
            bytes = prefix();
            data = new DataOutputStream(bytes);
            data.writeInt(lastId);
            data.writeByte(last.length);
            data.write(last);
            broadcast(CLEAR, bytes.toByteArray());
            last = new byte[0];
            passes = 0;
            turn = lastSeat;
        }
    }

    /**
     * The winner emptied its hand: each seat's rank, change and money, then the winner's hand.
     */
    private void end(int winner) throws IOException {
        running = false;
        int won = 0;
        for (int seat = 0; seat < SEATS; seat++) {
            won += hands.get(seat).size() * CARD_PRICE;
        }
        for (int seat = 0; seat < SEATS; seat++) {
            int rank = 1;
            for (int other = 0; other < SEATS; other++) {
                int left = hands.get(other).size();
                if (other != seat && (left < hands.get(seat).size() || left == hands.get(seat).size() && other < seat)) {
                    rank++;
                }
            }
            int change = seat == winner ? won : -hands.get(seat).size() * CARD_PRICE;
            money[seat] += change;
            ready[seat] = players[seat] == null;
            ByteArrayOutputStream bytes = prefix();
            DataOutputStream data = new DataOutputStream(bytes);
            data.writeInt(ids[seat]);
            data.writeByte(rank);
            data.writeInt(change);
            data.writeInt(money[seat]);
            broadcast(RESULT, bytes.toByteArray());
            broadcast(ROW, row(seat));
        }
        ByteArrayOutputStream bytes = prefix();
        new DataOutputStream(bytes).writeInt(ids[winner]);
        bytes.write(dealt[winner]);
        broadcast(END, bytes.toByteArray());
    }

    private byte[] row(int seat) throws IOException {
        ByteArrayOutputStream bytes = prefix();
        DataOutputStream data = new DataOutputStream(bytes);
        data.writeInt(ids[seat]);
        data.writeInt(money[seat]);
        data.writeBoolean(ready[seat]);
        return bytes.toByteArray();
    }

    private byte[] text(String text) throws IOException {
        ByteArrayOutputStream bytes = prefix();
        new DataOutputStream(bytes).writeUTF(text);
        return bytes.toByteArray();
    }

    private ByteArrayOutputStream prefix() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(room);
        bytes.write(number);
        return bytes;
    }

    private void broadcast(byte type, byte[] payload) throws IOException {
        for (Player player : players) {
            if (player != null) {
                player.send(type, payload);
            }
        }
    }
}
