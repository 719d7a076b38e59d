/*
 * Holds seven palettes of nine colours each and the index of the current palette, all in static
 * fields shared by every instance. Loading the class reads the stored index from record 1 of the
 * record store. execute with action 0 advances the index, writes it back through save, and opens a
 * dialog whose exit entry is another ThemeManager with action 1. The stream and store fields are
 * reused by loading and saving.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Cycles through the fixed colour themes and stores the chosen index in a record store, so the
 * choice survives a restart. action picks what execute does: 0 moves to the next theme and 1
 * closes the MIDlet.
 */
public final class ThemeManager implements Action {

    /**
     * Any value other than 0 or 1 makes execute do nothing.
     */
    public int action;
    /**
     * The getColor methods index colors with this value directly, so it must stay within 0 to 6.
     */
    private static int themeIndex;
    /**
     * Each row is one theme, and the getColorN method picks column N - 1 of the current row.
     */
    private static int[][] colors;
    public static ByteArrayInputStream bis;
    public static DataInputStream dis;

    public static RecordStore rms;

    static {
        CalraRel.classLoaded("bhg");

        colors = new int[][]{{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472}, {12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, {16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, {16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, {16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, {16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, {10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}};

        // Any exception, such as a store error or a short record, leaves themeIndex at its current
        // value.
        try {

            // true creates the store if it is absent. The last argument is the same tag passed to
            // classLoaded.
            ThemeManager.rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "bhg");

            // An empty store means nothing has been saved yet, so the default theme 0 stays.
            if (ThemeManager.rms.getNumRecords() != 0) {

                bis = new ByteArrayInputStream(ThemeManager.rms.getRecord(1));
                dis = new DataInputStream(bis);

                // Reads the four-byte int that save writes with writeInt.
                themeIndex = dis.readInt();
                dis.close();
                bis.close();

            }

            rms.closeRecordStore();

        } catch (Exception e) {
        }

    }

    public ThemeManager(int action) {
        this.action = action;
    }

    public static int getColor1() {
        return colors[themeIndex][0];
    }

    public static int getColor2() {
        return colors[themeIndex][1];
    }

    public static int getColor3() {
        return colors[themeIndex][2];
    }

    public static int getColor4() {
        return colors[themeIndex][3];
    }

    public static int getColor5() {
        return colors[themeIndex][4];
    }

    public static int getColor6() {
        return colors[themeIndex][5];
    }

    public static int getColor7() {
        return colors[themeIndex][6];
    }

    public static int getColor8() {
        return colors[themeIndex][7];
    }

    public static int getColor9() {
        return colors[themeIndex][8];
    }

    @Override
    public final void execute() {
        switch (action) {
            case 0:
                // The index wraps around, so from 6 it becomes (6 + 1) % 7 = 0, the default theme.
                ThemeManager.themeIndex = (ThemeManager.themeIndex + 1) % colors.length;
                // The choice is saved before the message, so it persists even if the user does not
                // exit.
                save();

                String themeName = "Error Selected Theme!";
                // Indices 0 to 6 each have a name. The error text appears only if colors has more
                // rows than the seven named cases.
                switch (themeIndex) {
                    case 0: {
                        themeName = "mặc định.";
                        break;
                    }
                    case 1: {
                        themeName = "đêm đen.";
                        break;
                    }
                    case 2: {
                        themeName = "valentine yêu thương.";
                        break;
                    }
                    case 3: {
                        themeName = "chocolate ngọt ngào.";
                        break;
                    }
                    case 4: {
                        themeName = "đỏ rực cháy.";
                        break;
                    }
                    case 5: {
                        themeName = "hoa vàng.";
                        break;
                    }
                    case 6: {
                        themeName = "cỏ xanh.";
                        break;
                    }
                    default:
                        break;
                }
                // The new colours show only after a restart, so the dialog offers an exit entry
                // that runs action 1.
                onTheme("Đã đổi giao diện " + themeName + "\nBạn cần thoát game để áp dụng giao diện này.");
                break;
            case 1:
                main.GameMidlet.instance.destroyApp(true);
                break;
        }
    }

    public static void menu(final Vector items) {
        // Puts the theme entry at the top of the given menu.
        items.insertElementAt(new MenuItem2("Đổi giao diện", new ThemeManager(0)), 0);
    }

    public static void save() {
        try {

            // The index is serialised into a byte array before the store is opened.
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            DataOutputStream dataOutput = new DataOutputStream(byteOutput);

            dataOutput.writeInt(themeIndex);

            dataOutput.flush();
            dataOutput.close();

            byteOutput.flush();

            rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "bhg");

            byte[] bytes = byteOutput.toByteArray();
            byteOutput.close();

            // The first save adds a record to the empty store. Later saves overwrite record 1,
            // which is the record class loading reads.
            if (rms.getNumRecords() == 0) {
                rms.addRecord(bytes, 0, bytes.length);
            } else {
                rms.setRecord(1, bytes, 0, bytes.length);
            }

            rms.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public void onTheme(final String message) {
        // The dialog gets the message, an exit entry, and null for its last argument.
        main.GameCanvas.dialog.open(message, new MenuItem2("Thoát game", new ThemeManager(1)), null);
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initialiser so the palettes and the saved index return after a
        // cleanup.
        CalraRel.classLoaded("bhg");

        colors = new int[][]{{8705740, 14279153, 6201499, 2716523, 11074288, 2378578, 2293623, 5738823, 12450472}, {12039093, 16579323, 6184286, 3881276, 16447735, 1644572, 16777087, 16758528, 16771506}, {16764151, 16738025, 16731366, 11665561, 16751060, 8323184, 16770662, 15056896, 16775551}, {16755327, 15027712, 13393152, 8337920, 16768460, 8334080, 16292351, 15800831, 10027154}, {16759730, 16736588, 16725273, 10031616, 16742912, 4984832, 10080511, 28364, 11721727}, {16773273, 16767744, 16761139, 8345856, 13420288, 6702848, 16751003, 16724791, 16757428}, {10354585, 648448, 432384, 288256, 11927474, 216064, 16767641, 16758067, 13402624}};

        try {

            ThemeManager.rms = CalraRel.openRecordStore("WapVip_Avatar_Themes", true, "bhg");

            if (ThemeManager.rms.getNumRecords() != 0) {

                bis = new ByteArrayInputStream(ThemeManager.rms.getRecord(1));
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
        // With colors null, the getColor methods and execute fail until staticClinitSuperClone
        // rebuilds the table.
        colors = null;
        bis = null;
        dis = null;
        rms = null;
    }

}
