package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class bzc implements Action
{
    public int i;
    
    static {
        CalraRel.classLoaded("bzc");
    }
    
    public bzc(final int i) {
        this.i = i;
    }
    
    @Override
    public final void execute() {
        switch (this.i) {
            case 0: {
                bze.autoAn = !bze.autoAn;
                bze.showMessage(bze.statusText(bze.autoAn) + "auto ăn bánh mì.");
                return;
            }
            case 1: {
                bze.autoCuoc1 = !bze.autoCuoc1;
                bze.showMessage(bze.statusText(bze.autoCuoc1) + "auto cuốc Xu.");
                return;
            }
            case 2: {
                bze.autoCuoc2 = !bze.autoCuoc2;
                bze.showMessage(bze.statusText(bze.autoCuoc2) + "auto cuốc Xèng.");
                return;
            }
            case 3: {
                bze.autoHS = !bze.autoHS;
                bze.showMessage(bze.statusText(bze.autoHS) + "auto Hồi Phục.");
                return;
            }
            case 4: {
                GameManager.getInstance().runTask(4);
                return;
            }
            case 5: {
                bze.autoKill = !bze.autoKill;
                bze.showMessage(bze.statusText(bze.autoKill) + "auto đánh.");
                return;
            }
            case 6: {
                this.menu1();
                return;
            }
            case 7: {
                this.menu2();
                return;
            }
            case 8: {
                this.menu3();
                return;
            }
            case 9: {
                this.menu4();
                return;
            }
            case 10: {
                bze.sanNPC = !bze.sanNPC;
                bze.showMessage(bze.statusText(bze.sanNPC) + "auto săn NPC.");
                return;
            }
            case 11: {
                this.menu5();
                return;
            }
            case 12: {
                bze.autoThuoc1 = !bze.autoThuoc1;
                bze.showMessage(bze.statusText(bze.autoThuoc1) + "auto hô phong hoán vũ.");
                return;
            }
            case 13: {
                bze.autoThuoc2 = !bze.autoThuoc2;
                bze.showMessage(bze.statusText(bze.autoThuoc2) + "auto triệu hồi bia mộ.");
                return;
            }
            default: {
                return;
            }
        }
    }
    
    public void menu1() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(new StringBuffer(String.valueOf(bze.sanNPC ? "Tắt" : "Bật")).append(" săn NPC").toString(), new bzc(10)));
        vector.addElement(new MenuItem2("Cài Đặt", new SettingsAction2(7)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void menu2() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(String.valueOf(bze.autoCuoc1 ? "Tắt " : "Bật ") + "auto cuốc Xu", new bzc(1)));
        vector.addElement(new MenuItem2(String.valueOf(bze.autoCuoc2 ? "Tắt " : "Bật ") + "auto cuốc Xèng", new bzc(2)));
        vector.addElement(new MenuItem2("Cài Đặt", new SettingsAction2(4)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void menu3() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(String.valueOf(bze.autoAn ? "Tắt" : "Bật") + " auto", new bzc(0)));
        vector.addElement(new MenuItem2("Cài Đặt", new SettingsAction2(5)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void menu4() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(String.valueOf(bze.autoKill ? "Tắt" : "Bật") + " auto", new bzc(5)));
        vector.addElement(new MenuItem2("Cài Đặt", new SettingsAction2(6)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    public void menu5() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem2(String.valueOf(bze.autoThuoc1 ? "Tắt " : "Bật ") + "auto hô phong hoán vũ", new bzc(12)));
        vector.addElement(new MenuItem2(String.valueOf(bze.autoThuoc2 ? "Tắt " : "Bật ") + "auto triệu hồi bia mộ", new bzc(13)));
        vector.addElement(new MenuItem2("Cài Đặt", new SettingsAction2(8)));
        MenuScreen.getInstance().show(vector, 1);
    }
    
    // CalraRel hook: repeats the static initialiser
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzc");
    }
    
    // CalraRel hook: clears static state
    public static void staticSuperCleaningRoutine() {}
}
