package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BotEngine extends Thread
{
    public static BotEngine instance;
    public boolean draw;
    public static boolean ruong;
    public static boolean tb;
    public static boolean autoSellDiamonds;
    public static boolean autoAn;
    public static boolean autoCuoc1;
    public static boolean autoCuoc2;
    public static boolean autoHS;
    public static boolean autoKill;
    public static boolean autoNext;
    public static boolean npc1;
    public static boolean npc2;
    public static boolean sanNPC;
    public static boolean autoThuoc1;
    public static boolean autoThuoc2;
    public static boolean blockChat;
    public static int endi;
    public static int az3;
    public static int sMoi;
    public static int gxbi1;
    public static int gxbi2;
    public static int gxbi3;
    public static int scd;
    public static int enbi1;
    public static int enbi2;
    public static int pq;
    public static byte cnab;
    public static byte cnab1;
    public static byte cnab2;
    public byte load;
    public static byte tableStatus;
    public char[] upper;
    public char[] lower;
    public static byte foodThreshold;
    public static long tcuoc;
    public static long tnpc;
    public static long tthuoc;
    public int[] map;
    public int khu;
    public static String cnas;
    public Random rd;
    
    static {
        CalraRel.classLoaded("bze");
        BotEngine.tableStatus = -1;
        BotEngine.foodThreshold = 75;
        BotEngine.cnas = "null";
        BotEngine.autoNext = true;
        BotEngine.npc1 = true;
        BotEngine.npc2 = true;
        BotEngine.blockChat = true;
        BotEngine.tcuoc = 2000L;
        BotEngine.tnpc = 3000L;
        BotEngine.tthuoc = 1000L;
        BotEngine.autoAn = false;
    }
    
    public BotEngine() {
        this.draw = true;
        this.upper = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
        this.lower = new char[] { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
        this.map = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 23 };
        this.khu = 0;
        this.rd = new Random();
    }
    
    public static BotEngine getInstance() {
        if (BotEngine.instance == null) {
            BotEngine.instance = new BotEngine();
        }
        return BotEngine.instance;
    }
    
    public void draw(final Graphics graphics) {
        graphics.setColor(16711680);
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        if (!this.draw) {
            graphics.drawString(new StringBuffer("LOAD ID: ").append(this.load).toString(), 10, 106, Graphics.LEFT | Graphics.BOTTOM);
            graphics.drawString(new StringBuffer("MAP ID: ").append(MapState.mapId).toString(), 10, 126, Graphics.LEFT | Graphics.BOTTOM);
        }
    }
    
    public void run() {
        while (true) {
            if (BotEngine.autoCuoc1) {
                this.autoFunc(1);
            }
            if (BotEngine.autoCuoc2) {
                this.autoFunc(2);
            }
            if (BotEngine.autoHS) {
                this.autoFunc(3);
            }
            if (BotEngine.autoAn) {
                this.autoAn();
            }
            if (BotEngine.autoKill) {
                this.autoFunc(4);
            }
            if (BotEngine.autoThuoc1) {
                this.autoFunc(5);
            }
            if (BotEngine.autoThuoc2) {
                this.autoFunc(6);
            }
            if (BotEngine.sanNPC) {
                this.autoSanNPC();
            }
            Sleep(1L);
        }
    }
    
    public void autoAn() {
        if (MapState.mapId == 17) {
            return;
        }
        if (main.GameCanvas.player.food < BotEngine.foodThreshold) {
            main.GameCanvas.player.food += 25;
            ActionDispatcher.getInstance().sendCode((short)5);
            Sleep(300L);
        }
    }
    
    public void sByte(final byte load) {
        this.load = load;
        if (this.load == -24) {
            if (MapState.mapId >= 13 && MapState.mapId <= 16) {
                ++BotEngine.sMoi;
            }
        }
    }
    
    public void chuyenMap(final int n) {
        main.GameCanvas.prepareScreen();
        GameplayScreen.clearTarget();
        MapState.targetId = -1;
        ActionDispatcher.getInstance().changeMap(n, -1);
        Sleep(2000L);
    }
    
    public void autoFunc(final int n) {
        switch (n) {
            case 1: {
                GameManager.getInstance().sendCommand(23, -1);
                Sleep(BotEngine.tcuoc);
                return;
            }
            case 2: {
                GameManager.getInstance().sendCommand(24, -1);
                Sleep(BotEngine.tcuoc);
                return;
            }
            case 3: {
                GameManager.getInstance().sendCommand(25, -1);
                Sleep(300L);
                return;
            }
            case 4: {
                GameplayScreen.attackTarget();
                Sleep(2000L);
                return;
            }
            case 5: {
                if (GameplayScreen.target != null) {
                    GameManager.getInstance().sendCommand(33, GameplayScreen.target.type);
                }
                Sleep(BotEngine.tthuoc);
                return;
            }
            case 6: {
                if (GameplayScreen.target != null) {
                    GameManager.getInstance().sendCommand(34, GameplayScreen.target.type);
                }
                Sleep(BotEngine.tthuoc);
                return;
            }
            default: {
                return;
            }
        }
    }
    
    public static void Sleep(final long millis) {
        try {
            Thread.sleep(millis);
        }
        catch (Exception ex) {}
    }
    
    public final void addFishMenu(final Vector vector) {
        if (MapState.mapId >= 13 && MapState.mapId <= 16) {
            vector.insertElementAt(new MenuItem2(new StringBuffer(String.valueOf(AutoFishAction.running ? "Tắt" : "Bật")).append(" Auto Fish").toString(), new AutoFishAction(!AutoFishAction.running)), 0);
            vector.insertElementAt(new MenuItem2("Shop Cá", new BotHubAction(4)), 0);
        }
    }
    
    public final void addMainMenu(final Vector vector) {
        vector.addElement(new MenuItem2("Auto Tìm NPC", new BotHubAction(6)));
        vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(BossAttackLoop.running ? StringTools.decode(new int[] { 87, 7858, 119 }) : StringTools.decode(new int[] { 69, 7856, 119 }))).append(StringTools.decode(new int[] { 40, 120, 115, 40, 106, 119, 123, 123 })).toString(), new BossAttackLoop(!BossAttackLoop.running)));
        vector.addElement(new MenuItem2("Auto Cuốc", new BotHubAction(7)));
        vector.addElement(new MenuItem2("Auto Thuốc X", new BotHubAction(11)));
    }
    
    // Reacts to server messages; anything not consumed here is shown to the player
    public static void check(final String s) {
        if (s.indexOf("Có lỗi xảy ra") != -1 && BotEngine.autoSellDiamonds) {
            ConnectionManager.getInstance().reconnect();
            return;
        }
        else if (s.indexOf("Bạn phải có 3 viên kim cương xanh") != -1 && DiamondTableBot.autoTask == 3 && BotEngine.autoSellDiamonds) {
            BotEngine.scd = 1;
            return;
        }
        else if ((s.indexOf("Bạn phải có 3 viên kim cương hy vọng") != -1 && DiamondTableBot.autoTask == 3 || s.indexOf("Bạn phải có 3 viên kim cương xanh") != -1 && DiamondTableBot.autoTask == 2 || s.indexOf("Bạn đã hết kim cương xanh") != -1 && DiamondTableBot.autoTask == 1) && BotEngine.autoSellDiamonds) {
            BotEngine.scd = 0;
            if (BotEngine.tb) {
                return;
            }
            if (DiamondTableBot.autoTask == 1) {
                MenuBuilder.openSubMenu("Vào lại!", "Đã bán hết kim cương xanh.\nBạn có muốn vào chơi tiếp không?", new DiamondTableBot(3));
            }
            else {
                MenuBuilder.openSubMenu("Vào lại!", "Đã ghép kim cương.\nBạn có muốn vào chơi tiếp không?", new DiamondTableBot(3));
            }
            BotEngine.tb = true;
            return;
        }
        else if (s.indexOf("Bạn không còn cá") != -1 && AutoFishAction.running) {
            return;
        }
        if (s.indexOf("Bạn phải có") != -1) {
            BotEngine.autoHS = false;
            BotEngine.autoCuoc2 = false;
            BotEngine.autoCuoc1 = false;
        }
        if (s.indexOf("Bạn cần thuốc") != -1) {
            BotEngine.autoThuoc2 = false;
            BotEngine.autoThuoc1 = false;
        }
        if (BotEngine.autoKill && BotEngine.autoNext && (s.indexOf("Bạn không thể") != -1 || s.indexOf("Suỵt") != -1)) {
            main.GameCanvas.instance.pressKey(-7);
        }
        else {
            main.GameCanvas.addChat(s);
        }
    }
    
    // True when the lower-cased message contains a blocked word
    public final boolean isBlockedChat(final String s) {
        if (!BotEngine.blockChat) {
            return false;
        }
        final String s2 = this.toLower(s);
        new BadWords(-1);
        final String[] array = new String[BadWords.firstList.length + BadWords.secondList.length];
        for (int i = 0; i < BadWords.firstList.length; ++i) {
            array[i] = BadWords.firstList[i];
        }
        for (int k = 0; k < BadWords.secondList.length; ++k) {
            array[BadWords.firstList.length + k] = BadWords.secondList[k];
        }
        int n = 0;
        for (int j = 0; j < array.length; ++j) {
            if (s2.indexOf(array[j]) != -1) {
                ++n;
            }
        }
        if (n != 0) {
            return true;
        }
        return false;
    }
    
    // "k<number>" switches to that zone of the current map
    public final boolean handleChatCommand(final String s) {
        final String s2 = this.toLower(s);
        if (s2.indexOf(".pro") == -1 && s2.indexOf(". pro") == -1) {
            if (s2.length() == 1) {
                return false;
            }
            int parseInt = 0;
            if (this.isNumber(s2.substring(1, s2.length()))) {
                parseInt = Integer.parseInt(s2.substring(1, s2.length()));
                if (s2.charAt(0) == 'k') {
                    ActionDispatcher.getInstance().changeMap(MapState.mapId, parseInt);
                    return true;
                }
                return false;
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }
    
    public boolean isNumber(final String s) {
        try {
            BotEngine.pq = 2 * Integer.parseInt(s);
            return true;
        }
        catch (NumberFormatException ex) {
            return false;
        }
    }
    
    // Lower-cases the ASCII letters A-Z
    public final String toLower(final String s) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            int n = -1;
            for (int j = 0; j < this.upper.length; ++j) {
                if (char1 == this.upper[j]) {
                    n = j;
                }
            }
            if (n != -1) {
                sb.append(new String(new char[] { this.lower[n] }));
            }
            else {
                sb.append(new String(new char[] { char1 }));
            }
        }
        return sb.toString();
    }
    
    public static String statusText(final boolean b) {
        return b ? "Đã kích hoạt " : "Đã vô hiệu hóa ";
    }
    
    public static void showMessage(final String s) {
        main.GameCanvas.addChat(s);
    }
    
    public void autoSanNPC() {
        if (this.khu < 20) {
            ActionDispatcher.getInstance().send(new StringBuffer("k").append(this.khu).toString());
            ++this.khu;
        }
        else {
            this.chuyenMap(this.map[this.rd.nextInt(this.map.length)]);
            this.khu = 0;
        }
        Sleep(BotEngine.tnpc);
    }
    
    public static void checkForBoss(final Vector vector) {
        if (!BotEngine.sanNPC) {
            return;
        }
        MapCharacter label = null;
        for (int i = 0; i < vector.size(); ++i) {
            label = (MapCharacter)vector.elementAt(i);
            if (label.id > 2000000000 && ((BotEngine.npc1 && label.name.equals("ultron")) || (BotEngine.npc2 && label.name.equals("loky")))) {
                BotEngine.sanNPC = false;
                main.GameCanvas.showAlert("GameMods.example: Đã tìm thấy Boss. Boss đang ở đây !");
                break;
            }
        }
    }
    
    // CalraRel hook: repeats the static initialiser
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bze");
        BotEngine.tableStatus = -1;
        BotEngine.foodThreshold = 75;
        BotEngine.cnas = "null";
        BotEngine.autoNext = true;
        BotEngine.npc1 = true;
        BotEngine.npc2 = true;
        BotEngine.blockChat = true;
        BotEngine.tcuoc = 2000L;
        BotEngine.tnpc = 3000L;
        BotEngine.tthuoc = 1000L;
        BotEngine.autoAn = false;
    }
    
    // CalraRel hook: clears static state
    public static void staticSuperCleaningRoutine() {
        BotEngine.instance = null;
        BotEngine.endi = 0;
        BotEngine.az3 = 0;
        BotEngine.sMoi = 0;
        BotEngine.gxbi1 = 0;
        BotEngine.gxbi2 = 0;
        BotEngine.gxbi3 = 0;
        BotEngine.scd = 0;
        BotEngine.enbi1 = 0;
        BotEngine.enbi2 = 0;
        BotEngine.pq = 0;
        BotEngine.cnab = 0;
        BotEngine.cnab1 = 0;
        BotEngine.cnab2 = 0;
        BotEngine.tableStatus = 0;
        BotEngine.foodThreshold = 0;
        BotEngine.cnas = null;
        BotEngine.ruong = false;
        BotEngine.tb = false;
        BotEngine.autoSellDiamonds = false;
        BotEngine.autoAn = false;
        BotEngine.autoCuoc1 = false;
        BotEngine.autoCuoc2 = false;
        BotEngine.autoHS = false;
        BotEngine.autoKill = false;
        BotEngine.autoNext = false;
        BotEngine.npc1 = false;
        BotEngine.npc2 = false;
        BotEngine.sanNPC = false;
        BotEngine.autoThuoc1 = false;
        BotEngine.autoThuoc2 = false;
        BotEngine.blockChat = false;
        BotEngine.tcuoc = 0L;
        BotEngine.tnpc = 0L;
        BotEngine.tthuoc = 0L;
    }
}
