package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The card table the player sits at: the player's hand, the last cards played and by whom, whose
 * turn it is, each player's amount, readiness and result, and the cards shown. Its right soft key
 * stands the player up; its left soft key opens the game menu.
 */
public final class CardTable extends BaseScreen {

    private static final int LEAVE = 0;

    private static CardTable instance;
    /** The last play; none (player -1) once the table is cleared, as a new round's is. */
    private static int lastPlayer;
    private static byte[] lastCards = new byte[0];
    /** Each player's row by id: amount, ready (1 or 0), result kind, change and total. */
    private static Hashtable rows = new Hashtable();
    /** The rows' ids in the order they came, the seats' order. */
    private static Vector order = new Vector();

    /** Whether the player waits on the server's answer to a play. */
    public boolean waiting;
    private Vector hand = new Vector();
    private int turn;
    /** The cards shown, a player's id and cards each. */
    private final Vector shown = new Vector();

    static {
        CalraRel.classLoaded("CardTable");
    }

    public static CardTable getInstance() {
        if (instance == null) {
            instance = new CardTable();
        }
        return instance;
    }

    public CardTable() {
        leftCommand = GameplayScreen.getInstance().leftCommand;
        rightCommand = new MenuItem2(GameStrings2.backLabel, LEAVE, this);
    }

    /**
     * A row of the game menu with neither action nor listener is the game screen's command (the
     * account options' "Chế độ").
     */
    public void onCommand(int id, int style) {
        GameplayScreen.getInstance().onCommand(id, style);
    }

    /**
     * A round starts: whose turn it is, the player's seat at the table and the player's hand.
     */
    public void begin(int turn, byte seat, Vector hand) {
        this.turn = turn;
        this.hand = hand;
        shown.removeAllElements();
        reset();
        for (Enumeration e = rows.elements(); e.hasMoreElements();) {
            ((int[]) e.nextElement())[2] = 0;
        }
    }

    /**
     * The player played the cards (none is a pass); the turn passes to next. The player's own
     * cards leave the hand.
     */
    public void applyMove(int player, byte[] cards, int next) {
        lastPlayer = player;
        lastCards = cards;
        turn = next;
        if (player == GameCanvas.player.id) {
            for (int i = 0; i < cards.length; i++) {
                for (int j = hand.size() - 1; j >= 0; j--) {
                    if (((Card) hand.elementAt(j)).value == cards[i]) {
                        hand.removeElementAt(j);
                    }
                }
            }
        }
    }

    public void refresh() {
        GameCanvas.refresh();
    }

    /**
     * The player's amount and whether the player is ready.
     */
    public void applyAction(int player, int amount, boolean ready) {
        int[] row = row(player);
        row[0] = amount;
        row[1] = ready ? 1 : 0;
    }

    /**
     * The table is cleared of the last play.
     */
    public static void reset() {
        lastCards = new byte[0];
        lastPlayer = -1;
    }

    public void showResult(int player, byte[] cards) {
        shown.addElement(new Object[] {Integer.valueOf(player), cards});
    }

    /**
     * The player's result: its kind (a rank), the change and the new total.
     */
    public static void update(int player, byte kind, int change, int total) {
        int[] row = row(player);
        row[2] = kind;
        row[3] = change;
        row[4] = total;
        GameCanvas.refresh();
    }

    public void showMessage(String text) {
        GameCanvas.showMessage(text);
    }

    /**
     * The player sits down or stands up: the seats' rows come anew.
     */
    public static void clearRows() {
        rows.clear();
        order.removeAllElements();
    }

    private static int[] row(int player) {
        Integer id = Integer.valueOf(player);
        int[] row = (int[]) rows.get(id);
        if (row == null) {
            row = new int[5];
            rows.put(id, row);
            order.addElement(id);
        }
        return row;
    }

    public void onCommand(int id) {
        if (id == LEAVE) {
            TableSeat.get().leaveTable(0);
        }
    }

    public void paint(Graphics g) {
        int rowHeight = g.getFont().getHeight() + 2;
        int y = 2;
        g.setColor(0x006000);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        g.setColor(0xFFFFFF);
        for (Enumeration e = order.elements(); e.hasMoreElements();) {
            Integer id = (Integer) e.nextElement();
            int[] row = (int[]) rows.get(id);
            String text = (id.intValue() == turn ? "> " : "  ") + id + " " + row[0] + (row[1] == 1 ? " *" : "");
            if (row[2] != 0) {
                text += " #" + row[2] + " " + (row[3] > 0 ? "+" : "") + row[3];
            }
            g.drawString(text, 2, y, Graphics.LEFT | Graphics.TOP);
            y += rowHeight;
        }
        y += rowHeight / 2;
        if (lastPlayer >= 0) {
            g.drawString(lastPlayer + ": " + cardsText(lastCards), 2, y, Graphics.LEFT | Graphics.TOP);
        }
        for (int i = 0; i < shown.size(); i++) {
            Object[] cards = (Object[]) shown.elementAt(i);
            y += rowHeight;
            g.drawString(cards[0] + " = " + cardsText((byte[]) cards[1]), 2, y, Graphics.LEFT | Graphics.TOP);
        }
        // The hand along the bottom, above the soft keys.
        int x = 2;
        int handY = GameCanvas.screenHeight - GameCanvas.bottomBarHeight - rowHeight;
        for (int i = 0; i < hand.size(); i++) {
            Card card = (Card) hand.elementAt(i);
            card.draw(g, x, handY);
            x += g.getFont().stringWidth(card.value + " ");
            if (x > GameCanvas.screenWidth - 16) {
                x = 2;
                handY -= rowHeight;
            }
        }
        if (waiting) {
            g.drawString("...", GameCanvas.screenWidth - 2, 2, Graphics.RIGHT | Graphics.TOP);
        }
        super.paint(g);
    }

    private static String cardsText(byte[] cards) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < cards.length; i++) {
            text.append(cards[i]).append(' ');
        }
        return text.toString();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CardTable");
        lastCards = new byte[0];
        rows = new Hashtable();
        order = new Vector();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        lastPlayer = 0;
        lastCards = null;
        rows = null;
        order = null;
    }
}
