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
                GameState2.nhanQua = true;
                return;
            }
            case 2: {
                GameState2.autoNemXu = !GameState2.autoNemXu;
                return;
            }
            case 3: {
                GameState2.autoNemLuong = !GameState2.autoNemLuong;
                return;
            }
            case 4: {
                GameManager.getInstance().runTask(4);
                return;
            }
            case 5: {
                GameState2.autoBanh1 = !GameState2.autoBanh1;
                return;
            }
            case 6: {
                GameState2.autoBanh2 = !GameState2.autoBanh2;
                return;
            }
            case 7: {
                GameState2.autoBanh3 = !GameState2.autoBanh3;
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
