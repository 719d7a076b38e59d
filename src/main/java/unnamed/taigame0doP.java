/*
 * Maps an action code to a change in BotEngine2: code 1 sets nhanQua to true, codes 2, 3, 5, 6 and
 * 7 each flip one flag, code 4 asks GameManager to run task 4, and any other code does nothing.
 */
package unnamed;

import calrarel.CalraRel;

public final class taigame0doP implements Action {

    /**
     * Public and mutable, so the code can change after construction; execute reads it on every
     * call.
     */
    public int action;

    static {
        CalraRel.classLoaded("taigame0doP");
    }

    public taigame0doP(int action) {
        this.action = action;
    }

    public final void execute() {
        switch (this.action) {
            case 1: {
                // Unlike the flag cases below, this only ever sets true; nothing in this class
                // clears it.
                BotEngine2.nhanQua = true;
                return;
            }
            case 2: {
                // Toggles rather than sets, so executing the same instance twice restores the
                // flag's previous value.
                BotEngine2.autoNemXu = !BotEngine2.autoNemXu;
                return;
            }
            case 3: {
                BotEngine2.autoNemLuong = !BotEngine2.autoNemLuong;
                return;
            }
            case 4: {
                GameManager.getInstance().runTask(4);
                return;
            }
            case 5: {
                BotEngine2.autoBanh1 = !BotEngine2.autoBanh1;
                return;
            }
            case 6: {
                BotEngine2.autoBanh2 = !BotEngine2.autoBanh2;
                return;
            }
            case 7: {
                BotEngine2.autoBanh3 = !BotEngine2.autoBanh3;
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
