/*
 * Keeps a selected theme index, stored as one int in record 1 of a record store, and serves the
 * nine colours in that index's row of a seven-row table. The static initializer builds the table
 * and reads the saved index; the getters and row read the index on every call. Action 0 advances
 * the index cyclically, saves it and opens a dialog whose button runs action 1, which destroys the
 * app. menu inserts the action-0 entry at the top of a caller's menu.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import main.GameMidlet;

import calrarel.CalraRel;

public final class theme implements Action {

    /**
     * 0 cycles the theme; 1 exits the application.
     */
    public int action;
    /**
     * Row into color; valid values are 0 to 6, which execute keeps by taking the remainder by the
     * row count.
     */
    private static int themeIndex;
    /**
     * Seven rows of nine ints; column k of the current row is returned by getColor(k+1).
     */
    private static int[][] color;
    /**
     * These three handles are reassigned on every load or save rather than kept open between
     * calls.
     */
    public static ByteArrayInputStream bis;
    public static DataInputStream dis;
    public static RecordStore rms;

    static {
        CalraRel.classLoaded("theme");
        color = new int[][]{new int[]{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472}, new int[]{12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, new int[]{16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, new int[]{16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, new int[]{16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, new int[]{16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, new int[]{10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}};
        try {
            // Opened with create enabled, so a first run makes an empty store and themeIndex stays
            // 0; any exception is swallowed and leaves the index as it was.
            rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "theme");
            if (rms.getNumRecords() != 0) {
                bis = new ByteArrayInputStream(rms.getRecord(1));
                dis = new DataInputStream(bis);
                // Record 1 holds the index as a 4-byte big-endian int written by save.
                themeIndex = dis.readInt();
                dis.close();
                bis.close();
            }
            rms.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public theme(int action) {
        this.action = action;
    }

    public static int getColor1() {
        // Each getter reads themeIndex at call time, so a change made by execute shows up on the
        // next call.
        return color[themeIndex][0];
    }

    public static int getColor2() {
        return color[themeIndex][1];
    }

    public static int getColor3() {
        return color[themeIndex][2];
    }

    public static int getColor4() {
        return color[themeIndex][3];
    }

    public static int getColor5() {
        return color[themeIndex][4];
    }

    public static int getColor6() {
        return color[themeIndex][5];
    }

    public static int getColor7() {
        return color[themeIndex][6];
    }

    public static int getColor8() {
        return color[themeIndex][7];
    }

    public static int getColor9() {
        return color[themeIndex][8];
    }

    /**
     * The current theme's colours, in the getters' order.
     */
    public static int[] row() {
        // Returns the table row itself, not a copy, so writing into the array changes that theme's
        // colours for every later getter call.
        return color[themeIndex];
    }

    public final void execute() {
        switch (this.action) {
            case 0: {
                themeIndex = themeIndex + 1;
                // Example: from 6, 6 + 1 = 7 and 7 % 7 = 0, wrapping back to the first theme.
                themeIndex = themeIndex % theme.color.length;
                // Saved before the dialog opens, so the new choice persists even if the user never
                // presses the exit button.
                theme.save();
                // Kept only when no case matches; with seven rows and the modulo, each index 0 to
                // 6 has its own name.
                String themeName = "Error Selected Theme!";
                switch (themeIndex) {
                    case 0: {
                        themeName = "m\u1eb7c \u0111\u1ecbnh.";
                        break;
                    }
                    case 1: {
                        themeName = "\u0111\u00eam \u0111en.";
                        break;
                    }
                    case 2: {
                        themeName = "valentine y\u00eau th\u01b0\u01a1ng.";
                        break;
                    }
                    case 3: {
                        themeName = "chocolate ng\u1ecdt ng\u00e0o.";
                        break;
                    }
                    case 4: {
                        themeName = "\u0111\u1ecf r\u1ef1c ch\u00e1y.";
                        break;
                    }
                    case 5: {
                        themeName = "hoa v\u00e0ng.";
                        break;
                    }
                    case 6: {
                        themeName = "c\u1ecf xanh.";
                        break;
                    }
                }
                // The message names the new theme and asks the user to quit to apply it; the
                // dialog's button runs action 1.
                this.onTheme(new StringBuffer().append("\u0110\u00e3 \u0111\u1ed5i giao di\u1ec7n ").append(themeName).append("\nB\u1ea1n c\u1ea7n tho\u00e1t game \u0111\u1ec3 \u00e1p d\u1ee5ng giao di\u1ec7n n\u00e0y.").toString());
                break;
            }
            case 1: {
                // Destroys the MIDlet through its shared instance with no further confirmation.
                GameMidlet.instance.destroyApp(true);
                break;
            }
        }
    }

    public static void menu(Vector items) {
        // Inserted at index 0, shifting every existing entry down by one.
        items.insertElementAt(new MenuItem2("\u0110\u1ed5i giao di\u1ec7n", new theme(0)), 0);
    }

    public static void save() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            // The index is serialised into exactly 4 bytes, the format the loader reads back with
            // readInt.
            dos.writeInt(themeIndex);
            dos.flush();
            dos.close();
            bos.flush();
            rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "theme");
            byte[] bs = bos.toByteArray();
            bos.close();
            // In an empty store the first added record gets id 1, the id the loader and the else
            // branch use, so the store keeps a single record.
            if (rms.getNumRecords() == 0) {
                rms.addRecord(bs, 0, bs.length);
            } else {
                rms.setRecord(1, bs, 0, bs.length);
            }
            rms.closeRecordStore();
        } catch (Exception e) {
            return;
        }
    }

    public void onTheme(String st) {
        // Opens the shared canvas dialog with the message and one exit entry; the third argument
        // is null.
        main.GameCanvas.dialog.open(st, new MenuItem2("Tho\u00e1t game", new theme(1)), null);
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initializer: rebuilds the colour table and reloads the saved index.
        CalraRel.classLoaded("theme");
        color = new int[][]{new int[]{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472}, new int[]{12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, new int[]{16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, new int[]{16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, new int[]{16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, new int[]{16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, new int[]{10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}};
        try {
            rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "theme");
            if (rms.getNumRecords() != 0) {
                bis = new ByteArrayInputStream(rms.getRecord(1));
                dis = new DataInputStream(bis);
                themeIndex = dis.readInt();
                dis.close();
                bis.close();
            }
            rms.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static void staticSuperCleaningRoutine() {
        themeIndex = 0;
        // With color null, any getter or row called before staticClinitSuperClone throws
        // NullPointerException.
        color = null;
        bis = null;
        dis = null;
        rms = null;
    }

}
