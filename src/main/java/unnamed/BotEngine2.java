package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BotEngine2 extends Thread {
    static {
        CalraRel.classLoaded("bgm");
    }

    public static BotEngine2 instance;
    public static int endi;
    public static int az3 = 0;
    public static int sMoi = 0;
    public static int gxbi1 = 0;
    public static int gxbi2 = 0;
    public static int gxbi3 = 0;
    public static int scd = 0;
    public static int enbi1 = 0;
    public static int enbi2 = 0;
    public static int pq = 0;
    public static byte cnab = 0;
    public static byte cnab1 = 0;
    public static byte cnab2 = 0;
    public static byte tableStatus = -1;
    public static byte foodThreshold = 75;
    public static boolean ruong = false;
    public static boolean tb = false;
    public static volatile boolean autoSellDiamonds = false;
    public static boolean autoAn = false;
    public static boolean autoCuoc1 = false;
    public static boolean autoCuoc2 = false;
    public static boolean autoHS = false;
    public static boolean autoKill = false;
    public static boolean autoNext = true;
    public static boolean npc1 = true;
    public static boolean npc2 = true;
    public static boolean sanNPC = false;
    public static boolean autoThuoc1 = false;
    public static boolean autoThuoc2 = false;
    public static boolean blockChat = true;
    /** Gift claiming, coin and gold throwing, and the three breads: toggled from their menu. */
    public static boolean nhanQua;
    public static boolean autoNemXu;
    public static boolean autoNemLuong;
    public static boolean autoBanh1;
    public static boolean autoBanh2;
    public static boolean autoBanh3;
    public static long tcuoc = 2000;
    public static long tnpc = 3000;
    public static long tthuoc = 1000;
    public int[] map = new int[]{
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            11,
            13,
            14,
            15,
            16,
            17,
            23
    };
    public int khu = 0;
    public Random rd = new Random();
    public boolean draw = true;
    public char[] upper = new char[]{
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
            'G',
            'H',
            'I',
            'J',
            'K',
            'L',
            'M',
            'N',
            'O',
            'P',
            'Q',
            'R',
            'S',
            'T',
            'U',
            'V',
            'W',
            'X',
            'Y',
            'Z'
    };
    public char[] lower = new char[]{
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
            'g',
            'h',
            'i',
            'j',
            'k',
            'l',
            'm',
            'n',
            'o',
            'p',
            'q',
            'r',
            's',
            't',
            'u',
            'v',
            'w',
            'x',
            'y',
            'z'
    };

    public static String cnas = "null";
    public byte load;


    public static BotEngine2 getInstance() {
        if (instance == null) {
            instance = new BotEngine2();
        }
        return instance;
    }

    public void draw(Graphics g) {
        g.setColor(16711680);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        if (!draw) {
            g.drawString("LOAD ID: " + this.load, 10, 106, Graphics.LEFT | Graphics.BOTTOM);
            g.drawString("MAP ID: " + MapState.mapId, 10, 126, Graphics.LEFT | Graphics.BOTTOM);
        }
    }

    public void run() {
        // The loop ends when the game starts over and a new bot takes its place.
        while (instance == this) {
            if (autoCuoc1) {
                autoFunc(1);
            }
            if (autoCuoc2) {
                autoFunc(2);
            }
            if (autoHS) {
                autoFunc(3);
            }
            if (autoAn) {
                autoAn();
            }
            if (autoKill) {
                autoFunc(4);
            }
            if (autoThuoc1) {
                autoFunc(5);
            }
            if (autoThuoc2) {
                autoFunc(6);
            }
            if (sanNPC) {
                autoSanNPC();
            }
            if (AutoFishAction.running) {
                autoFunc(7);
            }
            Sleep(1);
        }
    }

    public void autoAn() {
        if (MapState.mapId == 17) {
            return;
        }
        if (main.GameCanvas.player.food < foodThreshold) {
            main.GameCanvas.player.food += 25;
            ActionDispatcher.getInstance().sendCode((short) 5);
            Sleep(300);
        }
    }

    public void sByte(byte id) {
        this.load = id;
        if (id == -24 && MapState.mapId >= 13 && MapState.mapId <= 16) {
            sMoi++;
        }
    }

    public void chuyenMap(int id) {
        main.GameCanvas.prepareScreen();
        GameplayScreen.clearTarget();
        MapState.targetId = -1;
        ActionDispatcher.getInstance().changeMap(id, -1);
        Sleep(2000);
    }

    public void autoFunc(int t) {
        switch (t) {
            case 1: {
                GameManager.getInstance().sendCommand(23, -1);
                Sleep(tcuoc);
                break;
            }
            case 2: {
                GameManager.getInstance().sendCommand(24, -1);
                Sleep(tcuoc);
                break;
            }
            case 3: {
                GameManager.getInstance().sendCommand(25, -1);
                Sleep(300);
                break;
            }
            case 4: {
                GameplayScreen.attackTarget();
                Sleep(2000);
                break;
            }
            case 5: {
                if (GameplayScreen.target != null) {
                    GameManager.getInstance().sendCommand(33, GameplayScreen.target.type);
                }
                Sleep(tthuoc);
                break;
            }
            case 6: {
                if (GameplayScreen.target != null) {
                    GameManager.getInstance().sendCommand(34, GameplayScreen.target.type);
                }
                Sleep(tthuoc);
                break;
            }
            case 7: {
                // A cast on the fishing maps: the server answers with a fish in the bag, or with
                // "Bạn không còn cá", which check drops while this runs.
                if (MapState.mapId >= 13 && MapState.mapId <= 16) {
                    GameManager.getInstance().sendCommand(26, -1);
                }
                Sleep(tcuoc);
            }
        }
    }

    public static void Sleep(long i) {
        try {
            Thread.sleep(i);
        } catch (Exception exception) {
        }
    }

    public final void addFishMenu(Vector<MenuItem2> v) {
        if (MapState.mapId >= 13 && MapState.mapId <= 16) {
            v.insertElementAt(new MenuItem2((!AutoFishAction.running ? "B\u1eadt" : "T\u1eaft") + " Auto Fish", new AutoFishAction(!AutoFishAction.running)), 0);
            v.insertElementAt(new MenuItem2("Shop C\u00e1", new BotMenuAction(4)), 0);
        }
    }

    public final void addMainMenu(Vector<MenuItem2> v) {
        v.addElement(new MenuItem2(ShopLabels.autoSellLabels[0], new waptai1shack2()));
        v.addElement(new MenuItem2("Menu NPC", new NpcMenuAction()));
        v.addElement(new MenuItem2(GameStrings2.mainMenuLabel, new MainMenuAction()));
        v.addElement(new MenuItem2(GameStrings2.autoWheelLabel, new BotMenuAction(14)));
        v.addElement(new MenuItem2("Auto T\u00ecm NPC", new BotMenuAction(6)));
        String nhapban = AutoBossFight.running ? StringTools.decode(new int[]{87, 7858, 119}) : StringTools.decode(new int[]{69, 7856, 119});
        v.addElement(new MenuItem2(nhapban + StringTools.decode(new int[]{40, 120, 115, 40, 106, 119, 123, 123}), new AutoBossFight(!AutoBossFight.running)));
        v.addElement(new MenuItem2("Auto Cu\u1ed1c", new BotMenuAction(7)));
        v.addElement(new MenuItem2("Auto Thu\u1ed1c X", new BotMenuAction(11)));
    }

    public static void check(String msg) {
        if (msg.indexOf("C\u00f3 l\u1ed7i x\u1ea3y ra") != -1 && autoSellDiamonds) {
            ConnectionManager.getInstance().reconnect();
            return;
        }

        if (msg.indexOf("B\u1ea1n ph\u1ea3i c\u00f3 3 vi\u00ean kim c\u01b0\u01a1ng xanh") != -1 && waptai1shack3.autoTask == 3 && autoSellDiamonds) {
            scd = 1;
            return;
        }
        if ((msg.indexOf("B\u1ea1n ph\u1ea3i c\u00f3 3 vi\u00ean kim c\u01b0\u01a1ng hy v\u1ecdng") != -1 && waptai1shack3.autoTask == 3
                || msg.indexOf("B\u1ea1n ph\u1ea3i c\u00f3 3 vi\u00ean kim c\u01b0\u01a1ng xanh") != -1
                && waptai1shack3.autoTask == 2
                || msg.indexOf("B\u1ea1n \u0111\u00e3 h\u1ebft kim c\u01b0\u01a1ng xanh") != -1
                && waptai1shack3.autoTask == 1) && autoSellDiamonds) {
            scd = 0;
            if (tb) {
                return;
            }
            if (waptai1shack3.autoTask == 1) {
                MenuBuilder.openSubMenu("V\u00e0o l\u1ea1i!", "\u0110\u00e3 b\u00e1n h\u1ebft kim c\u01b0\u01a1ng xanh.\nB\u1ea1n c\u00f3 mu\u1ed1n v\u00e0o ch\u01a1i ti\u1ebfp kh\u00f4ng?", new waptai1shack3(3));
            } else {
                MenuBuilder.openSubMenu("V\u00e0o l\u1ea1i!", "\u0110\u00e3 gh\u00e9p kim c\u01b0\u01a1ng.\nB\u1ea1n c\u00f3 mu\u1ed1n v\u00e0o ch\u01a1i ti\u1ebfp kh\u00f4ng?", new waptai1shack3(3));
            }
            tb = true;
            return;
        }
        if (msg.indexOf("B\u1ea1n kh\u00f4ng c\u00f2n c\u00e1") != -1 && AutoFishAction.running) {
            return;
        }
        if (msg.indexOf("B\u1ea1n ph\u1ea3i c\u00f3") != -1) {
            autoHS = false;
            autoCuoc2 = false;
            autoCuoc1 = false;
        }
        if (msg.indexOf("B\u1ea1n c\u1ea7n thu\u1ed1c") != -1) {
            autoThuoc2 = false;
            autoThuoc1 = false;
        }
        if (autoKill && autoNext && (msg.indexOf("B\u1ea1n kh\u00f4ng th\u1ec3") != -1 || msg.indexOf("Su\u1ef5t") != -1)) {
            main.GameCanvas.instance.pressKey(-7);
            return;
        }

        main.GameCanvas.addChat(msg);
    }

    public final boolean isBlockedChat(String msg) {
        if (!blockChat) {
            return false;
        }
        msg = toLower(msg);
        BadWords l = new BadWords(-1);
        final String[] tu = new String[BadWords.firstList.length + BadWords.secondList.length];
        for (int i = 0; i < BadWords.firstList.length; i++) {
            tu[i] = BadWords.firstList[i];
        }
        for (int i = 0; i < BadWords.secondList.length; i++) {
            tu[BadWords.firstList.length + i] = BadWords.secondList[i];
        }
        int i = 0;
        for (int j = 0; j < tu.length; j++) {
            if (msg.indexOf(tu[j]) != -1) {
                i++;
            }
        }
        if (i != 0) {
            return true;
        }
        return false;
    }

    public final boolean handleChatCommand(String chat) {
        chat = toLower(chat);
        if (chat.indexOf(".pro") != -1 || chat.indexOf(". pro") != -1) {
            return true;
        }
        if (chat.length() == 1) {
            return false;
        }
        int id = 0;
        if (isNumber(chat.substring(1, chat.length()))) {
            id = Integer.parseInt(chat.substring(1, chat.length()));
            if (chat.charAt(0) == 'k') {
                ActionDispatcher.getInstance().changeMap(MapState.mapId, id);
                return true;
            }

            return false;
        }
        return false;
    }

    public boolean isNumber(String num) {
        try {
            int t = Integer.parseInt(num);
            pq = t * 2;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Lower-cases ASCII letters only
    public final String toLower(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); ++i) {
            char ch = str.charAt(i);
            int index = -1;
            for (int j = 0; j < this.upper.length; ++j) {
                if (ch != this.upper[j]) continue;
                index = j;
            }
            if (index != -1) {
                sb.append(new String(new char[]{this.lower[index]}));
                continue;
            }
            sb.append(new String(new char[]{ch}));
        }
        return sb.toString();
    }

    public static String statusText(boolean enabled) {
        if (enabled) {
            return "\u0110\u00e3 k\u00edch ho\u1ea1t ";
        }
        return "\u0110\u00e3 v\u00f4 hi\u1ec7u h\u00f3a ";
    }

    public static void showMessage(String msg) {
        main.GameCanvas.addChat(msg);
    }

    public void autoSanNPC() {
        if (this.khu < 20) {
            ActionDispatcher.getInstance().send("k" + this.khu);
            ++this.khu;
        } else {
            this.chuyenMap(this.map[this.rd.nextInt(this.map.length)]);
            this.khu = 0;
        }
        Sleep(tnpc);
    }

    public static void checkForBoss(Vector<MapCharacter> mobs) {
        if (!sanNPC) {
            return;
        }
        for (int i = 0; i < mobs.size(); ++i) {
            MapCharacter u = mobs.elementAt(i);
            if (u.id <= 2000000000 || (!npc1 || !u.name.equals("ultron")) && (!npc2 || !u.name.equals("loky"))) continue;
            sanNPC = false;
            main.GameCanvas.showAlert("ModSite.example: \u0110\u00e3 t\u00ecm th\u1ea5y Boss. Boss \u0111ang \u1edf \u0111\u00e2y !");
            return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgm");
        tableStatus = -1;
        foodThreshold = 75;
        cnas = "null";
        autoNext = true;
        npc1 = true;
        npc2 = true;
        blockChat = true;
        tcuoc = 2000L;
        tnpc = 3000L;
        tthuoc = 1000L;
        autoAn = false;
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        endi = 0;
        az3 = 0;
        sMoi = 0;
        gxbi1 = 0;
        gxbi2 = 0;
        gxbi3 = 0;
        scd = 0;
        enbi1 = 0;
        enbi2 = 0;
        pq = 0;
        cnab = 0;
        cnab1 = 0;
        cnab2 = 0;
        tableStatus = 0;
        foodThreshold = 0;
        cnas = null;
        ruong = false;
        tb = false;
        autoSellDiamonds = false;
        autoAn = false;
        autoCuoc1 = false;
        autoCuoc2 = false;
        autoHS = false;
        autoKill = false;
        autoNext = false;
        npc1 = false;
        npc2 = false;
        sanNPC = false;
        autoThuoc1 = false;
        autoThuoc2 = false;
        blockChat = false;
        nhanQua = false;
        autoNemXu = false;
        autoNemLuong = false;
        autoBanh1 = false;
        autoBanh2 = false;
        autoBanh3 = false;
        tcuoc = 0L;
        tnpc = 0L;
        tthuoc = 0L;
    }
}
