package unnamed;

import calrarel.CalraRel;

public final class taigame0doP implements Action {

    public int i;

    static {
        CalraRel.classLoaded("taigame0doP");
    }

    public taigame0doP(int i) {
        this.i = i;
    }

    public final void execute() {
        switch (this.i) {
            case 1: {
                bikenvnhack1.nhanQua = true;
                return;
            }
            case 2: {
                bikenvnhack1.autoNemXu = !bikenvnhack1.autoNemXu;
                return;
            }
            case 3: {
                bikenvnhack1.autoNemLuong = !bikenvnhack1.autoNemLuong;
                return;
            }
            case 4: {
                GameManager.getInstance().runTask(4);
                return;
            }
            case 5: {
                bikenvnhack1.autoBanh1 = !bikenvnhack1.autoBanh1;
                return;
            }
            case 6: {
                bikenvnhack1.autoBanh2 = !bikenvnhack1.autoBanh2;
                return;
            }
            case 7: {
                bikenvnhack1.autoBanh3 = !bikenvnhack1.autoBanh3;
                return;
            }
            default: {
                return;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("taigame0doP");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
