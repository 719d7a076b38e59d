package unnamed;

import calrarel.CalraRel;

public final class AutoBossFight implements Action, Runnable {

    static {
        CalraRel.classLoaded("bgl");
    }

    public static volatile boolean running = false;
    private static volatile Thread worker;
    public static int bossTargetId = 2000000000;

    private final boolean enabled;

    public AutoBossFight(boolean on) {
        this.enabled = on;
    }

    public final void execute() {
        if (!enabled) {
            running = false;
            main.GameCanvas.showMessage("T\u1eaft Auto \u0110\u00e1nh BOSS");
            return;
        }
        if (running) {
            return;
        }
        running = true;
        (worker = new Thread(this)).start();
        main.GameCanvas.showMessage("B\u1eadt Auto \u0110\u00e1nh BOSS");
        BotEngine2.autoAn = true;
    }

    @Override
    public final void run() {
        while (running && worker == Thread.currentThread()) {
            GameManager.getInstance().sendAttack(bossTargetId, (byte) 0, 0);
            StringTools.sleep(50);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgl");
        running = false;
        bossTargetId = 2000000000;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        bossTargetId = 0;
    }
}
