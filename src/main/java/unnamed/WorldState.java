package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import main.GameCanvas;

/**
 * The world's round over six named slots, as the world's listener fills it from the server: each
 * slot's score and limit, or its list of key and value pairs, the player's amount on the chosen
 * slot, the time left, the last event and the server's status line. It shows when the server
 * sends its slots; the right soft key goes back to the game.
 */
public final class WorldState extends BaseScreen {

    private static final int BACK = 0;

    private static WorldState instance;
    /** The round's screen, over which the floating effects draw at scale 1. */
    public static WorldState screen;

    public PlayerSlot[] slots = new PlayerSlot[0];
    /** The seconds left when the server last said, and when that was. */
    public short timeLeft;
    public long timeReceived;
    /** The index of the slot the player has an amount on; -1 for none. */
    public byte selectedSlot = -1;
    public ServerStatus status;
    private short round;
    private boolean withLimits;
    private String eventText;

    static {
        CalraRel.classLoaded("WorldState");
    }

    public static WorldState instance() {
        if (instance == null) {
            instance = new WorldState();
            screen = instance;
        }
        return instance;
    }

    public WorldState() {
        rightCommand = new MenuItem2(GameStrings2.backLabel, BACK, this);
    }

    /**
     * Takes the round's slots, or keeps the ones shown where there are none, and shows the round.
     * New slots drop the player's pick unless it is kept; with limits, each slot shows its
     * limit, else its pairs.
     */
    public void setSlots(PlayerSlot[] slots, short round, boolean keep, boolean withLimits) {
        if (slots != null) {
            this.slots = slots;
            this.withLimits = withLimits;
        }
        if (!keep) {
            selectedSlot = -1;
        }
        this.round = round;
        // The wheel, which the auto wheel's runner reads as the current screen, stays up.
        if (GameCanvas.currentScreen != this && !(GameCanvas.currentScreen instanceof WheelScreen)) {
            onEnter();
        }
        GameCanvas.refresh();
    }

    /**
     * An event of the round: its text shows under the slots until the next.
     */
    public void handleEvent(short id, String text, short value, byte first, byte second, byte third) {
        eventText = text;
        GameCanvas.refresh();
    }

    public void showNotice(String text) {
        GameCanvas.addChat(text);
    }

    public void onCommand(int id) {
        if (id == BACK) {
            GameplayScreen.openPanel();
        }
    }

    public void paint(Graphics g) {
        int rowHeight = g.getFont().getHeight() + 2;
        int y = 2;
        g.setColor(0xFFFFFF);
        long left = timeLeft - (System.currentTimeMillis() - timeReceived) / 1000;
        g.drawString("#" + round + "  " + (left > 0 ? left : 0) + "s", GameCanvas.centerX, y, Graphics.HCENTER | Graphics.TOP);
        for (int i = 0; i < slots.length; i++) {
            PlayerSlot slot = slots[i];
            y += rowHeight;
            if (i == selectedSlot) {
                g.setColor(0x4060A0);
                g.fillRect(0, y, GameCanvas.screenWidth, rowHeight);
            }
            String row = (GameCanvas.nameTable == null ? String.valueOf(slot.slotId)
                    : GameCanvas.nameTable.nameOf(slot.slotId)) + " " + slot.score;
            if (withLimits) {
                row += "/" + slot.limit;
            } else {
                for (int j = 0; j < slot.keys.length; j++) {
                    row += " " + slot.keys[j] + ":" + slot.values[j];
                }
            }
            if (slot.amount > 0) {
                row += " [" + slot.amount + "]";
            }
            g.setColor(0xFFFFFF);
            g.drawString(row, 4, y + 1, Graphics.LEFT | Graphics.TOP);
        }
        if (status != null) {
            y += rowHeight;
            g.drawString(status.name + " " + GameCanvas.formatCost(status.current, status.total, false) + " "
                    + GameStrings2.rewardLabel + status.reward + " " + GameStrings2.costLabel + status.cost, 4, y + 1,
                    Graphics.LEFT | Graphics.TOP);
        }
        if (eventText != null) {
            g.drawString(eventText, 4, y + rowHeight + 1, Graphics.LEFT | Graphics.TOP);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("WorldState");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        screen = null;
    }
}
