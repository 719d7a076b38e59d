/*
 * Toggles the bot's automation features and opens their submenus, with the integer code given at
 * construction choosing what execute does. Most codes flip one static flag in BotEngine2 and then
 * show a message made from statusText of the new value plus a fixed phrase. Code 4 hands task 4 to
 * GameManager instead, and codes 6 to 9 and 11 open small menus. Each menu's toggle rows carry new
 * BotHubAction instances with the flag codes, so choosing a row comes back through execute. Each
 * menu's last row opens DiamondTableBot with that menu's own number.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BotHubAction implements Action
{
    /**
     * The code chosen at construction. It is public, so it can be changed afterwards, and execute
     * reads it again on every call.
     */
    public int action;
    
    static {
        // Reports this class's load under the key "bzc"; staticClinitSuperClone repeats the same
        // call.
        CalraRel.classLoaded("bzc");
    }
    
    public BotHubAction(final int action) {
        this.action = action;
    }
    
    @Override
    public final void execute() {
        // Every case returns at once, so no case falls into the next.
        switch (this.action) {
            case 0: {
                // The flag is flipped before the message is built, so statusText sees the new
                // value: autoAn going from false to true gives statusText(true).
                BotEngine2.autoAn = !BotEngine2.autoAn;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoAn) + "auto ăn bánh mì.");
                return;
            }
            case 1: {
                BotEngine2.autoCuoc1 = !BotEngine2.autoCuoc1;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoCuoc1) + "auto cuốc Xu.");
                return;
            }
            case 2: {
                BotEngine2.autoCuoc2 = !BotEngine2.autoCuoc2;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoCuoc2) + "auto cuốc Xèng.");
                return;
            }
            case 3: {
                BotEngine2.autoHS = !BotEngine2.autoHS;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoHS) + "auto Hồi Phục.");
                return;
            }
            case 4: {
                // This is the only code that sets no flag and shows no message; it just runs
                // GameManager task 4.
                GameManager.getInstance().runTask(4);
                return;
            }
            case 5: {
                BotEngine2.autoKill = !BotEngine2.autoKill;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoKill) + "auto đánh.");
                return;
            }
            case 6: {
                // Codes 6 to 9 and 11 only open a menu; a flag changes only when one of that
                // menu's rows is chosen.
                this.npcHuntMenu();
                return;
            }
            case 7: {
                this.digMenu();
                return;
            }
            case 8: {
                this.eatMenu();
                return;
            }
            case 9: {
                this.fightMenu();
                return;
            }
            case 10: {
                BotEngine2.sanNPC = !BotEngine2.sanNPC;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.sanNPC) + "auto săn NPC.");
                return;
            }
            case 11: {
                this.potionMenu();
                return;
            }
            case 12: {
                BotEngine2.autoThuoc1 = !BotEngine2.autoThuoc1;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoThuoc1) + "auto hô phong hoán vũ.");
                return;
            }
            case 13: {
                BotEngine2.autoThuoc2 = !BotEngine2.autoThuoc2;
                BotEngine2.showMessage(BotEngine2.statusText(BotEngine2.autoThuoc2) + "auto triệu hồi bia mộ.");
                return;
            }
            // Codes below 0 or above 13 do nothing.
            default: {
                return;
            }
        }
    }
    
    public void npcHuntMenu() {
        final Vector vector = new Vector();
        // The label's first word is read from sanNPC when the menu is built; choosing the row runs
        // code 10, which flips that same flag.
        vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(BotEngine2.sanNPC ? "Tắt" : "Bật")).append(" săn NPC").toString(), new BotHubAction(10)));
        // The settings row: DiamondTableBot gets 7 here and 4, 5, 6 and 8 in the other menus, one
        // number per menu.
        vector.addElement(new MenuItem2("Cài Đặt", new DiamondTableBot(7)));
        // Every submenu is shown with the same second argument, 1.
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void digMenu() {
        final Vector vector = new Vector();
        // Each row is tied to its own flag and code: autoCuoc1 to code 1 on this row, and
        // autoCuoc2 to code 2 on the next.
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoCuoc1 ? "Tắt " : "Bật ") + "auto cuốc Xu", new BotHubAction(1)));
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoCuoc2 ? "Tắt " : "Bật ") + "auto cuốc Xèng", new BotHubAction(2)));
        vector.addElement(new MenuItem2("Cài Đặt", new DiamondTableBot(4)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void eatMenu() {
        final Vector vector = new Vector();
        // Its single toggle row runs code 0, which flips autoAn.
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoAn ? "Tắt" : "Bật") + " auto", new BotHubAction(0)));
        vector.addElement(new MenuItem2("Cài Đặt", new DiamondTableBot(5)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void fightMenu() {
        final Vector vector = new Vector();
        // Its single toggle row runs code 5, which flips autoKill.
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoKill ? "Tắt" : "Bật") + " auto", new BotHubAction(5)));
        vector.addElement(new MenuItem2("Cài Đặt", new DiamondTableBot(6)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void potionMenu() {
        final Vector vector = new Vector();
        // These two rows run codes 12 and 13, which flip autoThuoc1 and autoThuoc2.
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoThuoc1 ? "Tắt " : "Bật ") + "auto hô phong hoán vũ", new BotHubAction(12)));
        vector.addElement(new MenuItem2(String.valueOf(BotEngine2.autoThuoc2 ? "Tắt " : "Bật ") + "auto triệu hồi bia mộ", new BotHubAction(13)));
        vector.addElement(new MenuItem2("Cài Đặt", new DiamondTableBot(8)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    // CalraRel hook: repeats the static initialiser
    public static void staticClinitSuperClone() {
        // Repeats the static initialiser's load report.
        CalraRel.classLoaded("bzc");
    }
    
    // CalraRel hook: clears static state
    public static void staticSuperCleaningRoutine() {}
}
